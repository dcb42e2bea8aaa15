package app.chat.holder;

import io.reactivex.functions.Consumer;

import items.ChatMessageItem2;

import app.adapter.ViewHolder;

import app.databinding.MultiLayerBinding;

/**
 * On lookup failure, resourcesPath is left unchanged. The row is still bound from imageUrl, so a
 * failed lookup still produces clickable content.
 */
public final class ImageErrorHandler implements Consumer {

    public final ChatItemHolder holder;

    public final ViewHolder<MultiLayerBinding> viewHolder;

    public final boolean isOwn;

    public final ChatMessageItem2 message;

    public ImageErrorHandler(ChatMessageItem2 message, ChatItemHolder holder, ViewHolder<MultiLayerBinding> viewHolder, boolean isOwn) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.message = message;
        this.isOwn = isOwn;
    }

    @Override
    public final void accept(Object e) {
        ChatItemHolder self = this.holder;
        self.bindPicture(this.message, viewHolder, message.imageUrl, this.isOwn);
    }
}
