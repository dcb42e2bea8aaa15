package app.ads;

import android.graphics.drawable.Drawable;

import app.databinding.ActionBarBinding;

/**
 * Listener for the image load started in IngressViewCallback.
 */
public final class IngressImageCallback implements a3.g_2<Drawable> {
    public final IngressViewCallback presenter;
    public final ActionBarBinding binding;

    public IngressImageCallback(IngressViewCallback presenter, ActionBarBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final void a(Object resource) {
        Drawable drawable = (Drawable) resource;
        ActionBarBinding binding = this.binding;
        // The update is posted to the close icon so it runs on that view's thread.
        binding.closeIcon.post(new androidx.appcompat.app.h_2(binding, 4));
    }

    @Override
    public final void j(l2.r_2 error) {
        // A failed load only clears the presenter's loading flag.
        presenter.parentPresenter.loading = false;
    }
}
