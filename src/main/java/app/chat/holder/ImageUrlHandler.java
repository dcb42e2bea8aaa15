package app.chat.holder;

import io.reactivex.functions.Consumer;

import items.ChatMessageItem2;

import app.adapter.ViewHolder;

import app.databinding.MultiLayerBinding;

/**
 * Success path for the lookup in ChatItemHolder. It records the found local path on the message,
 * then binds clicks and the picture from imageUrl.
 */
public final class ImageUrlHandler implements Consumer {

    public final ChatItemHolder holder;

    public final ChatMessageItem2 message;

    public final ViewHolder<MultiLayerBinding> viewHolder;

    public final boolean isOwn;

    public ImageUrlHandler(ChatMessageItem2 message, ChatItemHolder holder, ViewHolder<MultiLayerBinding> viewHolder, boolean isOwn) {
        this.holder = holder;
        this.message = message;
        this.viewHolder = viewHolder;
        this.isOwn = isOwn;
    }

    @Override
    public final void accept(Object path) {
        String path1 = (String) path;
        ChatItemHolder self = this.holder;
        ChatMessageItem2 mineUrl = this.message;
        // resourcesPath is set before bindPicture checks the view, so it is stored even when nothing
        // gets bound.
        mineUrl.resourcesPath = path1;
        String picture = mineUrl.imageUrl;
        self.bindPicture(mineUrl, viewHolder, picture, isOwn);
    }
}
