/*
 * Row holder for ChatMessage2 image messages with the same flow as ChatItemHolder, but with the
 * click wiring kept in bindClickListeners. bind sets the border flag from whether the sender is
 * the user, then runs the base binding and the avatar. Only inside a valid MiVideoChatActivity
 * does it start an imageUrl lookup, whose UrlSuccessHandler or UrlErrorHandler later calls
 * bindClickListeners and loads the picture. Image clicks and long presses go to the holder's
 * listener, and avatar clicks open the sender profile.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.MultiLayerBinding2;

import app.chat.item.BaseMessageHolder;

import app.chat.messages.ChatManager;

import app.prop.view.PropItemListener;

import app.adapter.ViewHolder;

import items.ChatMessage2;

import runtime.internal.RxUtils;

public final class ChatMessageHolder extends BaseMessageHolder<ChatMessage2, MultiLayerBinding2> {

    public ChatMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493029;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * click listener binding
     *
     * @param viewHolder holder
     * @param message    chat's-message
     */
    public final void bindClickListeners(final ViewHolder<MultiLayerBinding2> viewHolder, final ChatMessage2 message) {
        MultiLayerBinding2 binding = viewHolder.binding;
        binding.layerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. With none set, the click does nothing.
                if (listener != null) {
                    RecyclerView.ViewHolder holder = viewHolder;
                    // Tagging itemView with its own holder lets the listener get the holder back
                    // from the view it receives.
                    holder.itemView.setTag(holder);
                    listener.onItemBind(message, holder.itemView);
                }
            }
        });
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a context there is nothing to open the profile from, so the click is
                // dropped.
                if (v == null || v.getContext() == null) {
                    return;
                }
                Context context = v.getContext();
                openSenderProfile(context);
            }
        });
        binding.layerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                PropItemListener listener = ChatMessageHolder.this.listener;
                if (listener != null) {
                    listener.onItemSelect(message, v);
                }
                // Returning true consumes the long press, so no click follows once the listener has
                // handled it.
                return true;
            }
        });
    }

    @Override
    public final void bind(final ViewHolder<MultiLayerBinding2> viewHolder, ChatMessage2 message) {
        boolean own = message.getMessage().getSender().isMe();
        viewHolder.binding.setShowBorder(own);
        super.bind(viewHolder, message);
        bindAvatar(viewHolder.binding.avatarImage);
        Context context = viewHolder.itemView.getContext();
        // Outside a MiVideoChatActivity, or in one that UIHelper reports as invalid, no lookup
        // starts, so this bind gives the row no image listeners and no picture.
        if (context instanceof MiVideoChatActivity) {
            MiVideoChatActivity chatActivity = (MiVideoChatActivity) context;
            if (!UIHelper.isValidActivity(chatActivity)) {
                return;
            }
            RxUtils.bindObservable(ChatManager.getInstance().getThreadManager().createDownloadTask(message.imageUrl),
                    chatActivity.bindUntilDestroy(),
                    new UrlSuccessHandler(this, viewHolder, message, own),
                    new UrlErrorHandler(this, viewHolder, message, own)
            );
        }
    }
}
