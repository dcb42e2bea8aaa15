/*
 * Counts down for an AutoHangUpView in one-second ticks, and when time runs out it closes the
 * dialog and fires the dialog's skip action.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.os.CountDownTimer;

public final class AutoHangUpTimer extends CountDownTimer {
    public final AutoHangUpView owner;

    public AutoHangUpTimer(AutoHangUpView autoHangUpView, long j) {
        // Runs for j ms in total, with a tick every 1000 ms.
        super(j, 1000L);
        this.owner = autoHangUpView;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AutoHangUpView autoHangUpView = this.owner;
        autoHangUpView.dismissDialog();
        // Drops the owner's reference to this finished timer.
        autoHangUpView.countDownTimer = null;
        if (autoHangUpView.skipListener != null) {
            // The listener gets the skip button as its view, as a tap on it would; with a null
            // skipListener, finishing only dismisses.
            autoHangUpView.skipListener.onClick(autoHangUpView.binding.skipButton);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Shows whole seconds left, truncated: 4999 ms shows 4.
        this.owner.binding.countdownText.setText(String.valueOf((int) (j / 1000)));
    }
}
