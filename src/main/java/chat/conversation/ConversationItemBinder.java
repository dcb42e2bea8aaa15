package chat.conversation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.selrevan.video.live.chat.R;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DateUtils;

import app.chat.MessageItem;
import app.databinding.RoundAvatarStatsBinding;
import app.listener.ItemClickListener;
import app.session.SessionManager;

import app.adapter.ViewHolder;


import items.TranslationState2;

import app.chat.item.BlockedUserItem;

import items.ChatMessage;
import items.DemandGiftMessage;
import items.ItemViewModel;
import items.WebJumpMessage;
import items.SearchResultItem;
import items.TextMessage;

/**
 * Binds a conversation row: time, name, avatar, verification label, last-message preview and
 * unread count. Taps go through per-row listeners created in b, so this class's own click
 * overrides do nothing.
 */
public final class ConversationItemBinder extends BaseConversationBinder<BlockedUserItem, RoundAvatarStatsBinding> implements View.OnLongClickListener, View.OnClickListener {
    public String currentUserId;

    public ConversationItemBinder(ItemClickListener listener) {
        super(listener);
    }

    /**
     * Null conversation gives false. TextUtils.equals treats two nulls as equal, so a null userId
     * matches a null uid.
     */
    public static boolean isSameUser(BlockedUserItem conversation, String uid) {
        return conversation != null && TextUtils.equals(conversation.userId, uid);
    }

    @Override
    public final void onViewRecycled(ViewHolder<RoundAvatarStatsBinding> holder) {
        try {
            RoundAvatarStatsBinding binding = (RoundAvatarStatsBinding) holder.binding;
            Glide.with(binding.avatarImage).clear(binding.avatarImage);
        } catch (Exception ignore) {}
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_conversation;
    }

    // data-binding variable id
    @Override
    public final int getViewType() {
        return 11;
    }

    @Override
    public final void bind(ViewHolder<RoundAvatarStatsBinding> holder, BlockedUserItem conversation) {
        super.bind(holder, conversation);
        // Refreshed on every bind; the long-press listener reads it later.
        this.currentUserId = SessionManager.getCurrentJid();
        // Time is hidden (INVISIBLE keeps its space) when there is no last message, no payload, or
        // a zero timestamp.
        if (conversation.lastMessage == null || conversation.lastMessage.getMessage() == null || conversation.lastMessage.timestamp == 0) {
            ((RoundAvatarStatsBinding) holder.binding).timeText.setVisibility(View.INVISIBLE);
        } else {
            String str = DateUtils.formatTime(conversation.lastMessage.timestamp, DateUtils.TIME_FORMAT);
            ((RoundAvatarStatsBinding) holder.binding).timeText.setVisibility(View.VISIBLE);
            ((RoundAvatarStatsBinding) holder.binding).timeText.setText(str);
        }

        // Other users' rows show profile data. A row whose userId equals the current user's id is
        // drawn as the pay-help entry instead.
        if (!isSameUser(conversation, this.currentUserId)) {
            // Without a profile the name is blanked and the default avatar set, so a recycled row
            // never shows the previous user.
            if (conversation.profile != null) {
                ((RoundAvatarStatsBinding) holder.binding).nameText.setText(conversation.profile.getName());
                ImageBindingAdapter.loadCircleImage(((RoundAvatarStatsBinding) holder.binding).avatarImage, SessionManager.getProfileAvatar(conversation.profile));
            } else {
                ((RoundAvatarStatsBinding) holder.binding).nameText.setText("");
                RoundAvatarStatsBinding binding = (RoundAvatarStatsBinding) holder.binding;
                binding.avatarImage.setImageResource(R.drawable.ic_default_avatar);
            }
            // verifyInfo must be non-null here. State 1 shows the authenticated label, 2 the
            // failure label, and any other value hides it.
            int verifyState = conversation.verifyInfo.state;
            switch (verifyState) {
                case 0:
                    ((RoundAvatarStatsBinding) holder.binding).verifyLabel.setVisibility(View.GONE);
                    break;
                case 2:
                    RoundAvatarStatsBinding idVerifyBingding = (RoundAvatarStatsBinding) holder.binding;
                    idVerifyBingding.verifyLabel.setBackgroundResource(R.drawable.id_authenticated_error);
                    idVerifyBingding.verifyLabel.setText(R.string.authentication_failed);
                    idVerifyBingding.verifyLabel.setTextColor(Color.parseColor("#FFFF6646"));
                    idVerifyBingding.verifyLabel.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    RoundAvatarStatsBinding idVerifiedBingding = (RoundAvatarStatsBinding) holder.binding;
                    idVerifiedBingding.verifyLabel.setBackgroundResource(R.drawable.id_authenticated);
                    idVerifiedBingding.verifyLabel.setText(R.string.authenticated);
                    idVerifiedBingding.verifyLabel.setTextColor(Color.parseColor("#FF35E72A"));
                    idVerifiedBingding.verifyLabel.setVisibility(View.VISIBLE);
                    break;
                default:
                    ((RoundAvatarStatsBinding) holder.binding).verifyLabel.setVisibility(View.GONE);
                    break;
            }
        } else {
            RoundAvatarStatsBinding _viewDataBinding = (RoundAvatarStatsBinding) holder.binding;
            _viewDataBinding.avatarImage.setImageResource(R.drawable.ic_pay_help);
            RoundAvatarStatsBinding feedsMessageBinding = (RoundAvatarStatsBinding) holder.binding;
            // Title is formatted with the app name.
            feedsMessageBinding.nameText.setText(MiApp.context.getString(R.string.chat_payee_help_title,
                        MiApp.instance.getResources().getString(R.string.app_name)));
            ((RoundAvatarStatsBinding) holder.binding).verifyLabel.setVisibility(View.GONE);
        }

        // After the preview, an unread count above 99 shows as "99+", and fresh click and
        // long-press listeners are attached for this item.
        MessageItem msg = conversation.lastMessage;
        // With no last message the preview is emptied, and it stays visible only while the unread
        // count is positive.
        if (msg == null) {
            ((RoundAvatarStatsBinding) holder.binding).messageText.setText("");
            if (conversation.unreadCount <= 0) {
                ((RoundAvatarStatsBinding) holder.binding).messageText.setVisibility(View.GONE);
            } else {
                ((RoundAvatarStatsBinding) holder.binding).messageText.setVisibility(View.VISIBLE);
            }
        } else {
            // Preview depends on the type code. Each code casts to its own message class, so a
            // code paired with another class throws ClassCastException. Unknown codes leave
            // whatever text the recycled view held.
            switch (msg.type.getIndex()) {
                case 11:
                    TextMessage textItem = (TextMessage) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(textItem.text);
                    // Translated text replaces the original only when a translation result exists.
                    if (textItem.translationState == TranslationState2.TranslateSuccess && !TextUtils.isEmpty(textItem.translateText)) {
                        ((RoundAvatarStatsBinding) holder.binding).messageText.setText(textItem.translateText);
                    } else {
                        ((RoundAvatarStatsBinding) holder.binding).messageText.setText(textItem.text);
                    }
                    break;
                case 12:
                    TextMessage umojoTextItem =  (TextMessage) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(umojoTextItem.text);
                    break;
                // Status, media, contact, location, user-id and amount messages show a fixed label
                // instead of content.
                case 110:
                case 111:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.message_item_status));
                    break;
                case 601:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_image));
                    break;
                case 21:
                case 22:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_audio));
                    break;
                case 31:
                case 32:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_video));
                    break;
                case 41:
                case 42: {
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_image));
                    break;
                }
                case 51:
                case 52: {
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_contact));
                    break;
                }
                case 61:
                case 62: {
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_location));
                    break;
                }
                case 71:
                case 72:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.chat_view_user_id));
                    break;
                case 81:
                case 82:
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(MiApp.context.getString(R.string.umojo_view_amount));
                    break;
                case 401: {
                    ChatMessage chatMessage = (ChatMessage) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(chatMessage.text);
                    break;
                }
                case 402: {
                    SearchResultItem searchResultItem = (SearchResultItem) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(searchResultItem.text);
                    break;
                }
                case 501:
                case 502:
                    DemandGiftMessage chatMessageItem = (DemandGiftMessage) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(chatMessageItem.textString);
                    break;
                case 801:
                    ItemViewModel itemViewModel = (ItemViewModel) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(itemViewModel.text);
                    break;
                case 901:
                    WebJumpMessage packetBean = (WebJumpMessage) msg;
                    ((RoundAvatarStatsBinding) holder.binding).messageText.setText(packetBean.messageTitle);
                    break;
                default:
                    break;
            }
            ((RoundAvatarStatsBinding) holder.binding).messageText.setVisibility(View.VISIBLE);
        }
        ((RoundAvatarStatsBinding) holder.binding).unreadText.setText(conversation.unreadCount > 99 ? "99+" : String.valueOf(conversation.unreadCount));
        ((RoundAvatarStatsBinding) holder.binding).itemLayout.setOnClickListener(new ConversationClickListener(this, conversation, holder));
        ((RoundAvatarStatsBinding) holder.binding).itemLayout.setOnLongClickListener(new ConversationLongClickListener(this, conversation, holder));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onLongClick(View v) {
        // Long presses are handled by ConversationLongClickListener; returning false leaves the
        // press unconsumed.
        return false;
    }

}
