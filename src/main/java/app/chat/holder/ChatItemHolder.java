/*
 * Row holder for ChatMessageItem2 image messages. bind sets the own-message flag on the binding,
 * runs the base binding and the avatar, then starts a lookup for the message's imageUrl that is
 * tied to the activity through bindUntilDestroy. Both outcomes end in bindPicture, through
 * ImageUrlHandler on success and ImageErrorHandler on failure, so clicks and the picture are
 * attached only after the lookup resolves. bindPicture drops results that arrive after the row has
 * been rebound to another message.
 */
package app.chat.holder;

import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.item.BaseMessageHolder;

import app.chat.messages.ChatManager;

import app.databinding.MultiLayerBinding;

import app.adapter.ViewHolder;

import items.ChatMessageItem2;

import runtime.internal.RxUtils;

public final class ChatItemHolder extends BaseMessageHolder<ChatMessageItem2, MultiLayerBinding> {

    public ChatItemHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493035;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<MultiLayerBinding> viewHolder, ChatMessageItem2 message) {
        // isMe sets both the binding flag and the own argument handed on to the picture handlers.
        boolean own = message.getMessage().getSender().isMe();
        viewHolder.binding.setChecked(own);
        super.bind(viewHolder, message);
        bindAvatar(viewHolder.binding.avatar);
        // The cast assumes the row sits inside a MiVideoChatActivity, and bindUntilDestroy ties
        // the lookup's subscription to that activity.
        MiVideoChatActivity context = (MiVideoChatActivity) viewHolder.itemView.getContext();
        RxUtils.bindObservable(ChatManager.getInstance().getThreadManager().createDownloadTask(message.imageUrl),
                context.bindUntilDestroy(),
                new ImageUrlHandler(message, this, viewHolder, own),
                new ImageErrorHandler(message, this, viewHolder, own)
        );
    }

    /**
     * Bind the click listeners and the picture
     */
    public final void bindPicture(ChatMessageItem2 message, ViewHolder<MultiLayerBinding> viewHolder, String picture, boolean own) {
        View image = viewHolder.binding.image;
        // A result for a message that the row no longer shows, or after the view has lost its context,
        // binds nothing.
        if (viewHolder.item != message || image == null || image.getContext() == null) {
            return;
        }
        MultiLayerBinding binding = viewHolder.binding;
        // The listeners are created again on each accepted result and capture this message, so
        // clicks report the message the row shows.
        binding.image.setOnClickListener(new ItemClickListener(this, viewHolder, message));
        binding.avatar.setOnClickListener(new AvatarClickListener(this));
        binding.image.setOnLongClickListener(new ItemLongClickListener(this, message));
        ImageBindingAdapter.receiverPicture(binding.image, picture, own, 0);
    }
}
