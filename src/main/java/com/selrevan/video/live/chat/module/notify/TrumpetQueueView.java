/*
 * FrameLayout that shows queued TrumpetMessage banners one at a time. While its lifecycle owner is
 * started, it subscribes to Trumpet events and adds their messages to QueueHandler's queue. The
 * handler passes the head to setGift, which loads the image, fills the texts and posts
 * TrumpetStartRunnable. The outer animator slides firstContainer across the view, pauses once
 * partway, and on its last frame polls the head and asks for the next one. Because the head stays
 * queued until its banner ends, only the first enqueue into an empty queue has to start the cycle.
 */
package com.selrevan.video.live.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.selrevan.video.live.chat.ui.widgets.EaseOutCubicInterpolator;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;

import runtime.internal.StringUtils;

import app.databinding.ScrollableTabsBinding;

import events.ChatEvent;
import events.MatchEventType;
import events.ThreadEventPredicate;

import image.ImageCallback;

import java.util.LinkedList;

import trumpet.TrumpetMessage;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {
    /**
     * Delays in milliseconds: SHORT_DELAY follows the inner text scroll, and LONG_DELAY is the
     * plain pause when the banner is narrower than the view.
     */
    private static final int SHORT_DELAY = 1000;
    private static final int LONG_DELAY = 4000;

    /**
     * Speeds in dp per second. A duration is the pixel distance divided by density, times 1000,
     * divided by the speed: 1000 px at density 2.5 is 400 dp, which gives 20000 ms at INNER_SPEED.
     */
    private static final int INNER_SPEED = 20;
    private static final int OUTER_SPEED = 1000;
    QueueHandler queueHandler;
    /**
     * Read once at construction; every start, end and pause computation mirrors on it.
     */
    boolean rtl;
    ScrollableTabsBinding binding;
    io.reactivex.disposables.Disposable disposable;
    ValueAnimator outerAnimator;
    ValueAnimator innerAnimator;
    /**
     * Set when the outer slide pauses for the current banner and reset in setGift, so each banner
     * pauses at most once.
     */
    boolean hasPaused;

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rtl = DensityUtils.isRtl();
        // Stays invisible until the first outer animation frame, so a banner is not seen at a
        // stale position.
        setVisibility(INVISIBLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493512, this, true);
        queueHandler = new QueueHandler(this);
    }

    private int getHsvWidth() {
        return binding.scrollView.getWidth();
    }

    /**
     * In LTR the text scrolls from 0 to hsv minus text width; for hsv 300 and text 500 that is 0
     * to -200. RTL swaps the two ends.
     */
    private int getInnerEnd() {
        return rtl ? 0 : getHsvWidth() - getTextWidth();
    }

    int getInnerStart() {
        return rtl ? getHsvWidth() - getTextWidth() : 0;
    }

    /**
     * In LTR the banner runs from the root width, just off the right edge, to minus its own width,
     * fully off the left edge; RTL mirrors this.
     */
    private int getOuterEnd() {
        return rtl ? getRootWidth() : -getScrollWidth();
    }

    private int getOuterStart() {
        return rtl ? -getScrollWidth() : getRootWidth();
    }

    private int getRootWidth() {
        return binding.getRoot().getWidth();
    }

    private int getScrollWidth() {
        return binding.firstContainer.getWidth();
    }

    private int getTextWidth() {
        return binding.secondContainer.getWidth();
    }

    // Whether the sliding banner has reached the point where it stops for a while.
    private boolean reachPausePoint(int offset) {
        // The pause point is where the banner would be centred, using integer division: for root
        // 1000 and scroll 600 in LTR, the first frame with x below 200 pauses. A banner as wide as
        // the root pauses once x passes 0.
        return rtl ? (getScrollWidth() == getRootWidth() ? offset > 0 : offset > ((getRootWidth() - getScrollWidth()) / 2)) : (getScrollWidth() == getRootWidth() ? offset < 0 : offset < ((getRootWidth() - getScrollWidth()) / 2));
    }

    /**
     * Runs only while the outer slide is paused and the banner fills the root width. It moves
     * secondContainer across the scroll view and resumes the outer slide SHORT_DELAY after
     * reaching its end.
     */
    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(animation -> {
            int curValue = (Integer) animation.getAnimatedValue();
            binding.secondContainer.setX(curValue);
            if (curValue == getInnerEnd()) {
                postDelayed(() -> outerAnimator.resume(), SHORT_DELAY);
            }
        });
        // The distance is the absolute width difference, so the duration is the same whichever
        // side is wider.
        int innerDuration = (int) (Math.abs(getTextWidth() - getHsvWidth()) / DpUtils.density * 1000f / INNER_SPEED);
        innerAnimator.setDuration(innerDuration);
        innerAnimator.start();
    }

    void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new EaseOutCubicInterpolator());
        outerAnimator.addUpdateListener(animation -> {
            // Set on every frame, which reveals the banner that setGift made invisible.
            setVisibility(VISIBLE);
            int curValue = (Integer) animation.getAnimatedValue();
            binding.firstContainer.setX(curValue);
            // Before the pause in LTR or after it in RTL, alpha is 0 at x = root and 1 at
            // x = root - scroll. Otherwise alpha is 1 at x = 0 and 0 at x = -scroll.
            if (hasPaused == rtl) {
                setAlpha(1.0f * (getRootWidth() - curValue) / getScrollWidth());
            } else {
                setAlpha(1.0f * (getScrollWidth() + curValue) / getScrollWidth());
            }
            // If the banner fills the root width, the inner text scroll resumes the slide;
            // otherwise it resumes after LONG_DELAY. A paused ValueAnimator does not count paused
            // time toward its duration.
            if (reachPausePoint(curValue) && !hasPaused) {
                hasPaused = true;
                outerAnimator.pause();
                if (getScrollWidth() == getRootWidth()) {
                    startInnerAnim();
                } else {
                    postDelayed(() -> outerAnimator.resume(), LONG_DELAY);
                }
            }
            // On the final frame the finished message leaves the queue and the next one is
            // requested; with an empty queue, handleMessage finds no head and shows nothing.
            if (curValue == getOuterEnd()) {
                queueHandler.queue.poll();
                queueHandler.sendEmptyMessage(0);
            }
        });
        // For root 1080 plus scroll 1080 at density 3, that is 720 dp, which lasts 720 ms at
        // OUTER_SPEED.
        int outerDuration = (int) ((getRootWidth() + getScrollWidth()) / DpUtils.density * 1000f / OUTER_SPEED);
        outerAnimator.setDuration(outerDuration);
        outerAnimator.start();
    }

    public void enqueue(TrumpetMessage msg) {
        LinkedList queue = queueHandler.queue;
        queue.add(msg);
        // Only the step from an empty queue to one item sends a message; otherwise the running
        // banner's final frame requests the next one.
        if (queue.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getContext() instanceof LifecycleOwner)
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops runnables posted through postDelayed, such as pending resumes and
        // TrumpetStartRunnable, before the animators are cancelled.
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }

        if (outerAnimator != null)
            outerAnimator.cancel();

        if (innerAnimator != null)
            innerAnimator.cancel();

        // Also disposed here in case detach happens without ON_STOP having arrived.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (getContext() instanceof LifecycleOwner)
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        super.onDetachedFromWindow();
    }

    /**
     * Returning true sends all touches to this view's own onTouchEvent, so child views never
     * receive them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //Consume the event.
        return true;
    }

    public void setGift(TrumpetMessage gift) {
        image.ImageBinder.loadBitmap(getContext(), gift.imageUrl, new ImageCallback<Bitmap>() {
            @Override
            public void onLoaded(final Bitmap resource) {
                // Without a thumbnail the message is dropped and the next one requested, so a
                // banner that cannot be shown does not stall the queue.
                if (binding.thumbnail != null) {
                    binding.thumbnail.setImageBitmap(resource);
                    setVisibility(INVISIBLE);
                    hasPaused = false;
                    binding.firstText.setText(gift.title);
                    binding.secondText.setText(gift.content);
                    postDelayed(new TrumpetStartRunnable(TrumpetQueueView.this), 10L);
                } else {
                    queueHandler.queue.poll();
                    queueHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // Only Trumpet events that carry a non-null trumpetMessage are enqueued; errors go to a
        // consumer that ignores them.
        disposable = new io.reactivex.internal.operators.observable.ObservableFilter<>(StringUtils.events().sourceOnMain(), new ThreadEventPredicate(MatchEventType.Trumpet))
                .subscribe(chatEvent -> {
                    TrumpetMessage message = ((ChatEvent) chatEvent).trumpetMessage;
                    if (message != null) {
                        enqueue(message);
                    }
                }, new TrumpetQueueViewErrorConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Clears pending messages and show requests; an animation already running still ends with
        // a poll, which returns null on the empty queue.
        queueHandler.queue.clear();
        queueHandler.removeMessages(0);
    }
}
