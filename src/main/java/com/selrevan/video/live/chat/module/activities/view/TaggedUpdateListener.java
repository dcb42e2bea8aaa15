/*
 * Routes animator frames by kind to one of four targets. Kind 0 sets a ChatEntryView's breathing
 * mask alpha, kinds 1 and 2 copy the value into a progress bar on a MatchSuccessDialog or a
 * ProfileCardPresenter, and kind 3 makes a RecorderView repaint. Other kinds do nothing.
 */
package com.selrevan.video.live.chat.module.activities.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;

import ui.profile.ProfileCardPresenter;

public final class TaggedUpdateListener implements ValueAnimator.AnimatorUpdateListener{

  /**
   * Its class must match kind, or the cast below throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public TaggedUpdateListener(Object target, int kind) {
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
        ChatEntryView.dispatchBreathAlpha(chatEntryView, animation);
        break;
      case 1:
        final MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) target;
        // Kinds 1 and 2 need a float animator, such as one from ofFloat, while kind 0 needs an
        // integer one. A mismatch makes the value cast fail.
        Float value = (Float) animation.getAnimatedValue();
        matchSuccessDialog.binding.matchProgress.setProgress(value);
        break;
      case 2:
        final ProfileCardPresenter profileCardPresenter = (ProfileCardPresenter) target;
        Float value2 = (Float) animation.getAnimatedValue();
        profileCardPresenter.infoBinding.progress.setProgress(value2);
        break;
      case 3:
        final RecorderView recorderView = (RecorderView) target;
        recorderView.postInvalidate();
        break;
    }
  }
}
