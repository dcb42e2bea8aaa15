/*
 * Glide listener for the ingress image that clears the parent presenter's loading flag whether the
 * load succeeds or fails.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import app.databinding.ActionBarBinding;

public final class IngressImageCallback implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final IngressViewCallback presenter;
    public final ActionBarBinding binding;

    public IngressImageCallback(IngressViewCallback presenter, ActionBarBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ActionBarBinding binding = this.binding;
        // The update is posted to the close icon so it runs on that view's thread: the load is over.
        binding.closeIcon.post(() -> presenter.parentPresenter.loading = false);
        // Returning false lets Glide go on and set the drawable into the close icon.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // On failure the flag is cleared at once, without posting, and returning false keeps
        // Glide's own failure handling.
        presenter.parentPresenter.loading = false;
        return false;
    }
}
