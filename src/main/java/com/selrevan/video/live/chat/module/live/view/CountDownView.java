/*
 * Shows a large number counting down that pops in, changes its number each interval with a pulse
 * animation, hides itself at the end and reports start and finish to an optional listener. start
 * replaces any running CountDownTimer, starts the new one, plays the entrance animation, reports
 * start and sets hasStart. Each tick rewrites the text and restarts one shared text animator, and
 * the finish hides the view and then reports finish. cancel stops the timer and the text
 * animation, clears hasStart and hides the view through ViewAnimations.animateVisibility, without
 * reporting finish.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.TextBinding3;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.concurrent.atomic.AtomicBoolean;

public class CountDownView extends FrameLayout {
    private TextBinding3 binding;
    private final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * Set by start and cleared only by cancel; a countdown that runs to the end leaves it true.
     */
    private AtomicBoolean hasStart;
    private CountDownListener countDownListener;
    private RemainListener mRemainListener;
    private CountDownTimer countDownTimer;
    /**
     * The length of each animation phase in milliseconds, set to 300 by every constructor.
     * playTextAnimator works out its gap from it.
     */
    private int DURATION;
    /**
     * Built on the first tick and reused for every later tick.
     */
    private AnimatorSet textAnimator;

    /**
     * j is the total milliseconds and j2 the tick interval, both passed to CountDownTimer and used
     * again for the rounding in onTick.
     */
    private CountDownTimer createCountDown(long j, long j2) {
        return new CountDownTimer(j, j2) {
            @Override
            public final void onFinish() {
                // The view hides before the finish listener runs.
                CountDownView.this.setVisibility(View.GONE);
                CountDownView.this.postCountDownFinish();
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // The count is shown in whole intervals. For example, 4700 ms left at 1000 ms
                // shows 5, rounding up. CountDownTimer ticks once right at start, so start(5000) first shows 5.
                int i = (int) ((millisUntilFinished + j2 - 1) / j2);
                CountDownView.this.binding.text.setText(String.valueOf(i));
                if (i == 30) {
                    // RemainListener declares no callback, so nothing is notified here.
                }
                CountDownView.this.playTextAnimator();
            }
        };
    }

    private void init() {
        // Inflates view_alarm into this frame with the view attached, giving the binding.text that
        // every tick writes to.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_alarm, this, true);
    }

    private void playCountDownAnimator() {
        // Starts transparent but visible, then grows the whole view from scale 0 and fades it in
        // while the number overshoots from 0 to full size, all over DURATION.
        setAlpha(0.0f);
        setVisibility(View.VISIBLE);
        AnimatorSet anim1 = ViewAnimations.playTogether(
                ViewAnimations.scaleAnimator(this, this.DURATION, new AccelerateDecelerateInterpolator(), null, 0.0f, 1.0f),
                ViewAnimations.alphaAnimator(this, this.DURATION, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f),
                ViewAnimations.scaleAnimator(this.binding.text, this.DURATION, new OvershootInterpolator(), null, 0.0f, 1.0f)
        );
        anim1.start();
    }

    private void playTextAnimator() {
        if (this.textAnimator == null) {
            Animator anim1 = ViewAnimations.scaleAnimator(this.binding.text, this.DURATION, new OvershootInterpolator(), null, 0.4f, 1.0f);
            Animator anim2 = ViewAnimations.alphaAnimator(this.binding.text, this.DURATION, new OvershootInterpolator(), 0.8f, 1.0f);
            Animator anim3 = ViewAnimations.scaleAnimator(this.binding.text, this.DURATION, new OvershootInterpolator(), null, 1.0f, 2.0f);
            Animator anim4 = ViewAnimations.alphaAnimator(this.binding.text, this.DURATION, new OvershootInterpolator(), 1.0f, 0.3f, 0.0f);
            AnimatorSet inner1 = ViewAnimations.playTogether(anim1, anim2);
            AnimatorSet inner2 = ViewAnimations.playTogether(anim3, anim4);
            // The pulse grows the number from 0.4 to 1, waits, then doubles it while fading it
            // out. The wait fills a 1000 ms cycle: 1000 - 2 * 300 = 400 ms, whatever interval was
            // passed to start.
            inner2.setStartDelay(1000 - (DURATION * 2));
            this.textAnimator = new AnimatorSet();
            this.textAnimator.playSequentially(inner1, inner2);
        }
        // Each tick restarts the pulse from the beginning, so a pulse still running is cut off.
        if (this.textAnimator.isRunning()) {
            this.textAnimator.cancel();
        }
        this.textAnimator.start();
    }

    private void postCountDownFinish() {
        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            countDownListener.onCountDownFinish();
        }
    }

    private void postCountDownStart() {
        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            countDownListener.onCountDownStart();
        }
    }

    /**
     * With no timer or animator yet, the null checks skip them, and only hasStart and the
     * visibility change.
     */
    public void cancel() {
        AnimatorSet animatorSet = this.textAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        this.hasStart.set(false);
        ViewAnimations.animateVisibility(this, false);
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void setRemainListener(RemainListener remainListener) {
    }

    public void start(long j) {
        start(j, 1000);
    }

    public void start(long j, long j2) {
        // A previous timer is cancelled first so that two timers never write to the same text.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = createCountDown(j, j2);
        this.countDownTimer.start();
        playCountDownAnimator();
        // The start listener fires only after the timer is running and the entrance animation has
        // begun.
        postCountDownStart();
        this.hasStart.set(true);
    }

    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownFinish();
    }

    public interface RemainListener {
    }

    public CountDownView(Context context) {
        super(context);
        this.hasStart = new AtomicBoolean(false);
        this.DURATION = 300;
        init();
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasStart = new AtomicBoolean(false);
        this.DURATION = 300;
        init();
    }

    public CountDownView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.hasStart = new AtomicBoolean(false);
        this.DURATION = 300;
        init();
    }
}
