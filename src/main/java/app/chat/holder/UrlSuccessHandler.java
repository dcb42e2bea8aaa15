package app.chat.holder;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.databinding.MultiLayerBinding2;

import app.adapter.ViewHolder;

import items.ChatMessage2;

/**
 * Receives the local path found for the message's remote URL, stores it on the message, then binds
 * clicks and the picture.
 */
public final class UrlSuccessHandler implements Consumer {

    public final ChatMessageHolder adapter;

    public final ViewHolder<MultiLayerBinding2> viewHolder;

    public final boolean isOwn;

    public final ChatMessage2 message;

    public UrlSuccessHandler(ChatMessageHolder adapter, ViewHolder<MultiLayerBinding2> viewHolder, ChatMessage2 message, boolean isOwn) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.message = message;
        this.isOwn = isOwn;
    }

    @Override
    public final void accept(Object path) {
        String path1 = (String) path;
        ChatMessageHolder self = this.adapter;
        ViewHolder<MultiLayerBinding2> viewHolder = this.viewHolder;
        View image = viewHolder.binding.layerImage;
        // The view may be gone by the time the lookup finishes. In that case nothing is bound and
        // resourcesPath is left unchanged.
        if (viewHolder.item == message && image != null && image.getContext() != null) {
            ChatMessage2 mineUrl = this.message;
            mineUrl.resourcesPath = path1;
            self.bindClickListeners(viewHolder, mineUrl);
            // The picture still comes from imageUrl even when a local path was found. The third
            // argument is the negation of the sender flag.
            ImageBindingAdapter.receiverPicture(viewHolder.binding.layerImage, message.imageUrl, !this.isOwn, 0);
        }
    }
}
