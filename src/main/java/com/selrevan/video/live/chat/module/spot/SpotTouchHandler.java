/*
 * A touch listener whose behaviour is chosen by mode. In mode 0 the target is a SpotFragment, and
 * releasing the dialog button opens the shared language dialog. Any other mode hands the event to
 * a RecorderView target. The target's type must match the mode, because each branch casts it.
 */
package com.selrevan.video.live.chat.module.spot;

import android.view.MotionEvent;
import android.view.View;

import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;

import app.analytics.EventReporter;
import app.databinding.LiveRoomListBinding;



public final class SpotTouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public SpotTouchHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                SpotFragment spotFragment = (SpotFragment) this.target;
                // Action 0 is ACTION_DOWN, which dims the dialog button to 0.3 alpha as press
                // feedback.
                if (motionEvent.getAction() == 0) {
                    ((LiveRoomListBinding) spotFragment.binding).dialogButton.setAlpha(0.3f);
                    return false;
                }
                // Only ACTION_UP (1) goes on to restore the alpha and open the dialog. Other
                // actions return here.
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                ((LiveRoomListBinding) spotFragment.binding).dialogButton.setAlpha(1.0f);
                spotFragment.stopItemAnimations();

                // One SpotLanguageDialog is kept in a static field. It is created lazily under a
                // class lock, with the null check repeated inside the lock.
                if (SpotLanguageDialog.instance == null) {
                    synchronized (SpotLanguageDialog.class) {
                        if (SpotLanguageDialog.instance == null) {
                            SpotLanguageDialog.instance = new SpotLanguageDialog();
                        }
                    }
                }
                SpotLanguageDialog.instance.show(spotFragment.getActivity().getSupportFragmentManager(), SpotLanguageDialog.class.getSimpleName());
                EventReporter.reportBaseEvent("event_spot_screen_click");
                // Every path in this mode returns false, so the touch is never consumed and the
                // view's other handlers still receive it.
                return false;
            default:
                // The RecorderView's result decides whether the touch is consumed.
                return ((RecorderView) this.target).dispatchRecordTouch(view, motionEvent);
        }
    }
}
