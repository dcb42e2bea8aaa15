package com.selrevan.video.live.chat.module.activities.view;

import android.animation.ValueAnimator;

import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;
import com.google.android.material.textfield.d_2;
import com.google.android.material.textfield.k_2;
import com.google.android.material.textfield.l_2;

public final class DispatchUpdateListener implements ValueAnimator.AnimatorUpdateListener{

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
      case 1:
        final BasicButtonLayout basicButtonLayout = (BasicButtonLayout) target;
        BasicButtonLayout.onUpColorUpdate(basicButtonLayout, animation);
        break;
      case 2:
        final RecorderView recorderView = (RecorderView) target;
        RecorderView.updateCancelTargetPosition(recorderView, animation);
        break;
      case 3:
        final l_2 delegate = (d_2) target;
        float f = (Float) animation.getAnimatedValue();
        delegate.d.setAlpha(f);
        break;
      default:
        final l_2 otherDelegate = (k_2) target;
        float f2 = (Float) animation.getAnimatedValue();
        otherDelegate.d.setAlpha(f2);
        break;
    }
  }
}
