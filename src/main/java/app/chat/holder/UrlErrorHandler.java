/*
 * Error consumer that ChatMessageHolder.bind passes to RxUtils.bindObservable. The error value
 * itself is never inspected.
 */
package app.chat.holder;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.databinding.MultiLayerBinding2;

import app.adapter.ViewHolder;

import items.ChatMessage2;

/**
 * Failure path for the lookup in ChatMessageHolder. The message keeps its existing resourcesPath, but
 * clicks and the picture are still bound from imageUrl.
 */
public final class UrlErrorHandler implements Consumer {

    public final ChatMessageHolder adapter;

    public final ViewHolder<MultiLayerBinding2> viewHolder;

    public final boolean isOwn;

    public final ChatMessage2 message;

    public UrlErrorHandler(ChatMessageHolder adapter, ViewHolder<MultiLayerBinding2> viewHolder, ChatMessage2 message, boolean isOwn) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.message = message;
        this.isOwn = isOwn;
    }

    @Override
    public final void accept(Object e) {
        ChatMessageHolder self = this.adapter;
        ViewHolder<MultiLayerBinding2> viewHolder = this.viewHolder;
        View image = viewHolder.binding.layerImage;
        // By the time the error arrives, the row may have been recycled for another message or its
        // image view detached. Binding then would put this message's clicks and picture on the
        // wrong row, so the result is dropped.
        if (viewHolder.item == message && image != null && image.getContext() != null) {
            ChatMessage2 mineUrl = this.message;
            self.bindClickListeners(viewHolder, mineUrl);
            // The sender flag is negated here, as in UrlSuccessHandler, so both outcomes render
            // the picture the same way.
            ImageBindingAdapter.receiverPicture(viewHolder.binding.layerImage, message.imageUrl, !this.isOwn, 0);
        }
    }
}
