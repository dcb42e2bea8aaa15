/*
 * Base view holder for chat message rows that keeps the binder's PropItemListener and shares
 * helpers for the avatar, bubble background, row padding and opening the chat partner's profile.
 * The static helpers read the conversation from ChatManager's currentSession and the signed-in jid
 * from SessionManager. setBubbleBackground computes the item's timeFlag, but applyItemPadding only
 * reads the stored flag, so calling the bubble helper before the padding helper keeps both in
 * step.
 */
package app.chat.item;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.chat.MessageItem;
import app.chat.messages.ChatManager;
import items.UserInfo;
import app.chat.item.BlockedUserItem;
import app.prop.view.PropItemListener;
import app.session.SessionManager;

public abstract class BaseMessageHolder<T, VDB extends ViewDataBinding> extends BaseViewHolder<T, VDB> {
    /**
     * Pixel values converted once per holder from 10 dp and 44 dp; largePadding is the extra
     * bottom room for the last row.
     */
    public final int smallPadding = DensityUtils.dpToPx(10);
    public final int largePadding = DensityUtils.dpToPx(44);
    /**
     * Kept for subclasses; nothing in this class calls it.
     */
    public final PropItemListener listener;

    public BaseMessageHolder(PropItemListener listener) {
        this.listener = listener;
    }

    public static void bindAvatar(RoundedImageView imageView) {
        ChatManager chatManager;
        BlockedUserItem conversationItem;
        UserProfile userProfile;
        // A null image view, session or profile leaves the image untouched.
        if (imageView != null && (conversationItem = (chatManager = ChatManager.getInstance()).currentSession) != null && (userProfile = conversationItem.profile) != null) {
            // When the session's profile has the signed-in user's own jid, a fixed drawable is
            // shown instead of a loaded avatar.
            if (TextUtils.equals(userProfile.getJId(), SessionManager.getCurrentJid())) {
                imageView.setImageResource(2131232044);
            } else {
                ImageBindingAdapter.loadCircleImage(imageView, SessionManager.getProfileAvatar(userProfile));
            }
        }
    }

    public static void openSenderProfile(Context context) {
        ChatManager chatManager;
        BlockedUserItem conversationItem;
        // The detail screen opens only for another user: a null session, the signed-in user's own
        // jid and the pay-help service name are all skipped.
        if (((conversationItem = (chatManager = ChatManager.getInstance()).currentSession) != null) && !TextUtils.equals(conversationItem.jid, SessionManager.getCurrentJid()) && !TextUtils.equals(conversationItem.jid, XMPPManager.shared().getPayHelpServiceName())) {
            MiUserDetailActivity.start(context, conversationItem.jid, "chatroom", UIHelper.getRoot(context));
        }
    }

    public static void setBubbleBackground(LinearLayout layout, MessageItem messageItem) {
        messageItem.computeTimeFlag();
        int i10 = messageItem.timeFlag;
        // timeFlag 1 takes the second pair of backgrounds, and 0, 2 and 3 fall through to the
        // first pair. Any other value returns with the background unchanged. In each pair, a
        // UserInfo item gets a different drawable from other items.
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2 && i10 != 3) {
                    return;
                }
            } else {
                if (messageItem instanceof UserInfo) {
                    layout.setBackgroundResource(2131231411);
                    return;
                }
                layout.setBackgroundResource(2131231410);
                return;
            }
        }
        if (messageItem instanceof UserInfo) {
            layout.setBackgroundResource(2131231409);
        } else {
            layout.setBackgroundResource(2131231408);
        }
    }

    public final void applyItemPadding(ViewHolder viewHolder, LinearLayout layout, Space space, RoundedImageView imageView, MessageItem messageItem) {
        int itemCount = getAdapter().getItemCount();
        int adapterPosition = viewHolder.getAdapterPosition();
        // The last item gets extra bottom room while ice-break messages are enabled
        boolean z10 = false;
        // Example: with 20 items, the holder at position 19 and a config with enable set,
        // messageLimit 5 and dailyRequestLimit 3, z10 becomes true. A null config or a zero limit
        // keeps it false.
        if (adapterPosition == itemCount - 1) {
            VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
            VCProto.IceBreakConfig iceBreakConfig;
            if (mainInfoResponse != null && (iceBreakConfig = mainInfoResponse.iceBreakConfig) != null && iceBreakConfig.enable && iceBreakConfig.messageLimit > 0 && iceBreakConfig.dailyRequestLimit > 0) {
                z10 = true;
            }
        }
        int timeFlag = messageItem.timeFlag;
        // Flags other than 0 and 3 hide the avatar (GONE), show the spacer and add no top padding.
        // Flags 0 and 3 show the avatar and hide the spacer. Example: flag 0 on a row that isn't
        // last pads 10 dp at top and bottom. Flag 3 pads nothing unless it is the last row with
        // ice-break enabled, which gets 44 dp at the bottom.
        if (timeFlag != 0 && timeFlag != 3) {
            layout.setPadding(0, 0, 0, z10 ? largePadding : 0);
            imageView.setVisibility(8);
            space.setVisibility(0);
        } else {
            if (timeFlag == 0) {
                int i11 = smallPadding;
                layout.setPadding(0, i11, 0, z10 ? largePadding : i11);
            } else {
                layout.setPadding(0, 0, 0, z10 ? largePadding : 0);
            }
            imageView.setVisibility(0);
            space.setVisibility(8);
        }
    }
}
