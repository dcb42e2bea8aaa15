package app.ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.chat.MessageItem;
import app.chat.messages.MessageMapper;
import app.chat.model.UserItem;
import app.databinding.ClickableItemBinding;
import app.payment.ui.ConfirmDialog;
import app.ralnoza.RalnoZaAnimatedHolder;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import toast.ToastUtil;

/**
 * One click listener for several screens; kind picks the job, target and arg are what it needs:
 * 1 hands a coin store row to its holder's listener (target RalnoZaAnimatedHolder, arg the item),
 * 2 closes the confirm dialog and hands the click on (target ConfirmDialog, arg its
 * ClickDispatcher), 3 copies a message's text (target MiAbsMessageFragment, arg the MessageItem),
 * 4 opens the profile of the chat's partner card (target the row's binding, arg the UserItem),
 * 5 blocks the chat's partner (target MessageChatHeader, arg the name shown in the header).
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                RalnoZaAnimatedHolder holder = (RalnoZaAnimatedHolder) target;
                if (holder.listener != null) {
                    holder.listener.onItemClick((RalnoZaItemWrapper) arg);
                }
                return;
            }
            case 2:
                ((ConfirmDialog) target).dialog.dismiss();
                ((ClickDispatcher) arg).onClick(view);
                return;
            case 3: {
                Context context = ((MiAbsMessageFragment) target).getContext();
                ClipboardManager clipboard = context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("text_label", MessageMapper.getPreviewText((MessageItem) arg)));
                }
                return;
            }
            case 4: {
                Context context = ((ClickableItemBinding) target).getRoot().getContext();
                MiUserDetailActivity.start(context, ((UserItem) arg).profile.getJId(), "chatroom", UIHelper.getRoot(context));
                return;
            }
            default: {
                final MessageChatHeader header = (MessageChatHeader) target;
                final String title = (String) arg;
                ApiHelper.blockUser(null, header.targetJid, new ApiCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        ToastUtil.makeText(0, MiApp.instance, MiApp.instance.getString(R.string.blocked_successfully, title)).show();
                        Activity activity = header.getActivityOrNull();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
            }
        }
    }
}
