/*
 * Routes animator frames to a view chosen by kind: 0 makes a ChatEntryView repaint, 2 moves a
 * RecorderView's cancel target, and any other kind is ignored.
 */
package com.selrevan.video.live.chat.module.activities.view;

import android.animation.ValueAnimator;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;

public final class DispatchUpdateListener implements ValueAnimator.AnimatorUpdateListener{

  /**
   * Its class must match kind, or the cast in onAnimationUpdate throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public DispatchUpdateListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        final ChatEntryView chatEntryView = (ChatEntryView) target;
        ChatEntryView.dispatchInvalidate(chatEntryView, animation);
        break;
      case 2:
        final RecorderView recorderView = (RecorderView) target;
        recorderView.updateCancelTargetPosition(animation);
        break;
    }
  }
}
