/*
 * Glide listener that, once the entry image is ready, posts EntryShowRunnable to the entry view so
 * the show step runs on the view's message queue.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class EntryImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ChatEntryPresenter presenter;
    public final ChatEntryView entryView;
    public final View anchorView;

    public EntryImageLoadListener(
            View anchorView,
            ChatEntryPresenter presenter,
            ChatEntryView entryView) {
        this.presenter = presenter;
        this.entryView = entryView;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Posting runs the show step after Glide has handed the drawable to the view.
        entryView.post(new EntryShowRunnable(0, presenter, anchorView, entryView));
        // Returning false lets Glide still set the drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // On failure nothing is posted, so the show step never runs. Returning false leaves
        // Glide's own failure handling in place.
        return false;
    }
}
