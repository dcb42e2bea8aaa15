/*
 * Shows an image view while a prop animation plays and hides it when the animation ends or the
 * loader closes, refreshing account info at that point when a callback was given.
 */
package app.prop.view;

import android.view.View;
import android.widget.ImageView;

import app.giftanim.callback.AnimationListener;
import app.giftanim.player.AnimationEndListener;
import app.giftanim.player.AnimatorHandle;
import app.session.SessionManager;

public final class AnimationCallback implements AnimationListener {

  public final ImageView imageView;
  public final PropImageLoader.Callback callback;

  public AnimationCallback(ImageView imageView, PropImageLoader.Callback callback) {
    this.imageView = imageView;
    this.callback = callback;
  }

  @Override
  public final void onOpen(AnimatorHandle animator) {
    imageView.setVisibility(View.VISIBLE);
    // Registered before start so the end of playback is observed.
    animator.setEndListener(new AnimationEndListener() {

      @Override
      public final void onAnimationEnd() {
        imageView.setVisibility(View.GONE);
        // The callback has no methods, so it acts only as a flag for the account refresh.
        if (callback != null) SessionManager.getInstance().fetchAccountInfo(null);
      }
    });

    animator.start();
  }

  @Override
  public final void onClose() {
    imageView.setVisibility(View.GONE);
    if (callback != null) SessionManager.getInstance().fetchAccountInfo(null);
  }
}
