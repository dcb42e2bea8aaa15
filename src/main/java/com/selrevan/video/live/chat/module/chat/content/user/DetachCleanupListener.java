/*
 * Tears down a title banner when its root view leaves the window. It unregisters itself, cancels a
 * Runnable kept in the root's tag, stops the running animation and hides the container. Attaching
 * does nothing.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TitleBinding6;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final TitleBinding6 binding;
    public final ViewGroup container;

    public DetachCleanupListener(ConstraintLayout constraintLayout, TitleBinding6 titleBinding6) {
        this.binding = titleBinding6;
        this.container = constraintLayout;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        this.binding.getRoot().removeOnAttachStateChangeListener(this);
        // Only a tag that is a Runnable is treated as a pending post on the root; any other tag is
        // left alone.
        if (this.binding.getRoot().getTag() instanceof Runnable) {
            this.binding.getRoot().removeCallbacks((Runnable) this.binding.getRoot().getTag());
        }
        // The listener is cleared before cancel so the cancel does not reach a
        // HideAnimatorListener; the container is hidden directly two lines later instead.
        this.binding.getRoot().animate().setListener(null);
        this.binding.getRoot().animate().cancel();
        this.container.setVisibility(8);
    }
}
