/*
 * Press-and-hold voice recorder overlay. dispatchRecordTouch drives it. ACTION_DOWN pops the
 * bottom card in at the finger and starts a MediaRecorder on the session manager's shared
 * recorder. Every event moves that card with the finger. ACTION_UP, ACTION_CANCEL or onTimeOut
 * report cancel or finish to the RecordListener. While a take runs, two endless ValueAnimators
 * redraw the view and pull the top card each frame toward the bottom card (cancel mode) or back to
 * its resting point. Cancel mode holds while the bottom card sits no more than
 * recordCancelDistance below that resting point. Size changes and the attached trigger's bounds
 * set that distance, the resting bias and the bottom card's margin.
 */
package com.selrevan.video.live.chat.ui.widgets.recorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import app.audio.RecorderLevelFunction;
import app.audio.RecordCountdown;
import app.audio.VoiceRecorder;
import app.databinding.RecordWaveBinding;
import app.ui.CallbackAdapter;
import app.chat.messages.ChatManager;
import app.material.TextItem;
import app.ui.touch.RecordListener;
import app.ui.touch.TouchDispatchable;
import app.ui.touch.ViewLifecycleListener;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.ui.widgets.ElasticOutInterpolator;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

public class RecorderView extends ConstraintLayout {

    /**
     * Starts at 60dp, but init and every updateLayoutConstraint(w, h) replace it with 15% of a
     * height (ratio 0.3 halved); the cancel test in dispatchRecordTouch compares against it.
     */
    private int recordCancelDistance = DensityUtils.dpToPx(60);

    private RecordWaveBinding dataBinding;

    private RecordListener listener;

    /**
     * True while the finger keeps the bottom card in the cancel zone; on release it decides
     * between onRecordCanceled and onRecordFinished, and each frame it picks the point the top
     * card is pulled toward.
     */
    private boolean enableCancel = false;

    /**
     * Fresh empty TextItem per take, handed to onRecordFinished.
     */
    private TextItem voiceInfo;
    /**
     * Lifts the bottom card 90dp above the touch point so it shows above the finger.
     */
    private final int offsetY = DensityUtils.dpToPx(90);

    /**
     * Eases the top card's per-frame pull; fed animateValue in 0..1.
     */
    private Interpolator interpolator = new ElasticOutInterpolator(0.5f);
    /**
     * Started and stopped together with calculateAnimator; only the frame callbacks of both are
     * used, the animated ints are never read.
     */
    private ValueAnimator invalidateAnimator;
    private ValueAnimator calculateAnimator;

    /**
     * Set by showTarget and cleared by hideTarget, so ACTION_DOWN pops the bottom card in only
     * when it is not already shown.
     */
    private volatile boolean isRecordShowing = false;
    /**
     * Top card's resting vertical bias in content: 0.6 normally, 0.45 when the footer is open or
     * the margin base exceeds 60dp; also used to compute the resting centre Y.
     */
    private float verticalBias = 0.6f;
    /**
     * Largest height seen by updateLayoutConstraint(w, h); any smaller height marks the footer as
     * open.
     */
    private int defaultHeight = 0;
    private float recordCancelRatio = 0.3f;
    /**
     * Trigger bounds from the attached ViewLifecycleListener; showTarget measures the touch
     * against its centre Y.
     */
    private Rect targetRect = new Rect();
    private final int screenHeight = UIHelper.getScreenHeight();
    private boolean footerOpen = false;
    /**
     * Bottom card's base bottom margin before showTarget adds the touch offset.
     */
    private int bottomMarginOffset = 0;
    /**
     * Fade-out running on the bottom card, or null once it has ended.
     */
    private ViewPropertyAnimator hidePropertyAnimator;

    /**
     * Progress 0..1 of the top card's current pull, rising 0.005 per frame; reset to 0 when cancel
     * mode flips so the easing restarts toward the new target.
     */
    private float animateValue = 0.0f;
    /**
     * Trigger currently attached; detached when replaced and on window detach.
     */
    private ViewLifecycleListener triggerView;

    public RecorderView(@NonNull Context context) {
        super(context);
        init();
    }

    public RecorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only one trigger is attached at a time: the previous one is detached first so its callbacks
     * stop reaching this view. The new one reports its bounds through the four-argument
     * updateLayoutConstraint.
     */
    public void attachToView(ViewLifecycleListener view) {
        if (triggerView != null) {
            triggerView.detach(null);
        }
        triggerView = view;
        view.attach((left, top, right, bottom) -> updateLayoutConstraint(left, top, right, bottom));
    }

    public boolean isEnableCancel() {
        return enableCancel;
    }

    /**
     * Forwarded to the wave view, guarded against a null binding.
     */
    public void onAmplitudeUpdate(double amplitude) {
        if (dataBinding == null) {
            return;
        }
        dataBinding.waveView.onAmplitudeUpdate(amplitude);
    }

    /**
     * Stops the frame animators so they no longer move the top card, clears the recording flags so
     * the next attach starts clean, and releases the trigger.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopInvalidateAnim();
        enableCancel = false;
        isRecordShowing = false;
        if (triggerView != null) {
            triggerView.detach(null);
        }
    }

    /**
     * Narrowed to int for the wave view, whose maximum init sets to 60.
     */
    public void onProgress(long progress) {
        if (dataBinding == null) {
            return;
        }
        dataBinding.waveView.onProgress((int) progress);
    }

    /**
     * Recomputes the cancel distance and resting bias, e.g. when the view shrinks and the footer
     * counts as open.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayoutConstraint(w, h);
    }

    /**
     * Ends a take without a finger lift. It does the same teardown as ACTION_UP/ACTION_CANCEL,
     * except the bottom card is hidden unconditionally and clickable/focusable are cleared only
     * after reporting.
     */
    public void onTimeOut() {
        if (dataBinding == null) {
            return;
        }
        animateValue = 0f;
        // 停止计时器
        stopInvalidateAnim();
        // 隐藏
        hideTarget();
        // A hidden top card lets the next ACTION_DOWN start a new take and makes
        // dispatchRecordTouch skip cancel tracking until then.
        dataBinding.topCard.setVisibility(GONE);
        //初始化滑块位置
        final int centerX = dataBinding.content.getWidth() / 2;
        int centerY = (int) (dataBinding.content.getHeight() * verticalBias);
        // Put the top card back centred on its resting point so the next take's pull starts there.
        dataBinding.topCard.setX(centerX - dataBinding.topCard.getWidth() / 2);
        dataBinding.topCard.setY(centerY - dataBinding.topCard.getHeight() / 2);
        stopInvalidateAnim();
        // enableCancel still holds the state from the last move and picks the callback; it is
        // cleared only afterwards.
        if (listener != null) {
            if (this.enableCancel) {
                listener.onRecordCanceled();
            } else {
                listener.onRecordFinished(voiceInfo);
            }
        }
        this.enableCancel = false;
        this.setClickable(false);
        this.setFocusable(false);
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * The bottom card plays both roles: it is handed to the dispatcher, and its own touch events
     * run dispatchRecordTouch. Nothing happens if the binding is null.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchDispatcher(TouchDispatchable view) {
        if (dataBinding != null) {
            view.setTouchDispatcher(dataBinding.bottomCard);
            dataBinding.bottomCard.setOnTouchListener((v, event) -> dispatchRecordTouch(v, event));
        }
    }

    /**
     * Enters cancel mode. animateValue resets only on the false-to-true flip, so repeated moves
     * inside the zone don't restart the pull; the listener is told on every call.
     */
    private void animateCancel() {
        if (!enableCancel) {
            animateValue = 0f;
        }
        enableCancel = true;
        if (this.listener != null) {
            this.listener.onCancelStateChanged(true);
        }
    }

    /**
     * Fades the view out over 250ms and sets it GONE at the end. The field lets ACTION_DOWN cancel
     * a fade still in flight before the card reappears, and it is cleared once the fade ends.
     */
    private void hideRecordTip(final View view) {
        hidePropertyAnimator = view.animate()
                .alpha(0f)
                .setDuration(250L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(GONE);
                        hidePropertyAnimator = null;
                    }
                });
        hidePropertyAnimator.start();
    }

    /**
     * Marks the bottom card as not shown at once, before the fade finishes, so a quick new press
     * pops it in again.
     */
    private void hideTarget() {
        if (dataBinding == null) {
            return;
        }
        isRecordShowing = false;
        hideRecordTip(dataBinding.bottomCard);
    }

    /**
     * Inflates view_recorder attached to this layout. The cancel distance starts from the screen
     * height, e.g. 2000px × 0.3 / 2 = 300px, until a size change recomputes it from the view
     * height.
     */
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_recorder, this, true);
        recordCancelDistance = (int) (UIHelper.getScreenHeight() * recordCancelRatio / 2f);
        // 时长60s
        dataBinding.waveView.setMaxProgress((int) TimeUnit.MILLISECONDS.toSeconds(60 * 1000L));
    }

    /**
     * Returns false for every event, so it never consumes the touch. ACTION_DOWN shows the bottom
     * card and starts a take if none is running, and ACTION_UP/ACTION_CANCEL end it. After the
     * switch, every action, moves included, repositions the bottom card and re-evaluates cancel
     * mode.
     */
    public boolean dispatchRecordTouch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }

        if (dataBinding == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isRecordShowing) {
                    // Stop a fade still in flight before the card pops in again.
                    if (hidePropertyAnimator != null) {
                        hidePropertyAnimator.cancel();
                    }
                    dataBinding.bottomCard.setVisibility(GONE);
                    Drawable drawable = dataBinding.icon.getDrawable();
                    // Return the icon to its first layer so a new press starts without cancel
                    // styling.
                    if (drawable instanceof TransitionDrawable) {
                        ((TransitionDrawable) dataBinding.icon.getDrawable()).resetTransition();
                    }
                    // Before the first layout the card's width is 0, so fixed offsets of 58dp and
                    // 30dp are used instead of its half size.
                    if (dataBinding.bottomCard.getWidth() == 0) {
                        dataBinding.bottomCard.setX(event.getRawX() - DensityUtils.dpToPx(58));
                        dataBinding.bottomCard.setY(event.getRawY() - DensityUtils.dpToPx(60 / 2) - offsetY);
                    } else {
                        dataBinding.bottomCard.setX(event.getRawX() - dataBinding.bottomCard.getWidth() / 2);
                        dataBinding.bottomCard.setY(event.getRawY() - dataBinding.bottomCard.getHeight() / 2 - offsetY);
                    }
                    showTarget(event);
                }
                animateValue = 0f;
                // A visible top card means a take is already running; only a hidden one starts a
                // new take.
                if (dataBinding.topCard.getVisibility() != VISIBLE) {
                    this.setClickable(true);
                    this.setFocusable(true);
                    dataBinding.waveView.reset();
                    dataBinding.topCard.setVisibility(VISIBLE);
                    startInvalidateAnim();
                    enableCancel = false;
                    voiceInfo = new TextItem();

                    if (listener != null) {
                        // A take needs the fragment's input handler; without it the top card and
                        // animators still run, but no MediaRecorder starts.
                        MiMessageUserFragment.InputStateHandler inputStateHandler = listener.getFragment().inputHandler;

                        if (inputStateHandler != null) {
                            inputStateHandler.showTapHint();

                            ChatManager.getInstance().getCacheManager().stop();
                            String threadDir = ChatManager.getInstance().getThreadManager().mediaType;
                            // The session manager's shared recorder; its listener and fragment
                            // fields both point at the input handler.
                            VoiceRecorder recorder = ChatManager.getInstance().getSessionManager();
                            recorder.listener = inputStateHandler;
                            recorder.fragment = inputStateHandler;

                            recorder.startTime = System.currentTimeMillis();
                            try {
                                // MediaRecorder accepts calls only in this order: audio source,
                                // output format, encoder and output file, prepare(), then start().
                                // Any other order throws IllegalStateException, which the catch
                                // below handles. The output is mono AMR-NB at 4000 bps.
                                recorder.mediaRecorder = new MediaRecorder();
                                recorder.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                recorder.mediaRecorder.setAudioChannels(1);//设置录音声道数，1为单声道，2为立体声双声道，1、2以外的其他数字代表多声道
                                recorder.mediaRecorder.setAudioEncodingBitRate(4000);
                                recorder.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                recorder.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                recorder.mediaRecorder.setOnErrorListener(recorder);
                                // Named by the current millisecond inside the thread media
                                // directory, e.g. dir/<millis>.amr.
                                recorder.filePath = threadDir + File
                                        .separator + System.currentTimeMillis() + ".amr";
                                recorder.mediaRecorder.setOutputFile(recorder.filePath);
                                recorder.mediaRecorder.prepare();
                                recorder.mediaRecorder.start();
                                // The countdown and level polling start only after start()
                                // succeeds, so a failed setup leaves neither running.
                                recorder.timer = new RecordCountdown(recorder);
                                recorder.timer.start();
                                // Dispose the level subscription from an earlier take so only one
                                // polls this recorder.
                                if (recorder.closeable != null) {
                                    DisposableHelper.dispose(recorder.closeable);
                                }
                                // 每32ms在主线程回调一次录音音量
                                Observable observable = Observable.interval(32L, 32L, TimeUnit.MILLISECONDS, Schedulers.computation())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                // Each tick is mapped by RecorderLevelFunction over this recorder
                                // and delivered to CallbackAdapter. Errors go to ActionHandler,
                                // and completion does nothing. The LambdaObserver is kept in
                                // closeable so the next take can dispose it.
                                RecorderLevelFunction levelFunction = new RecorderLevelFunction(recorder, 0);
                                recorder.closeable = (LambdaObserver) new ObservableMap<>(observable, levelFunction)
                                        .subscribe(new CallbackAdapter(recorder, 7),
                                                new ActionHandler(7), Functions.EMPTY_ACTION);
                            } catch (Exception e) {
                                // Any setup failure releases the half-built MediaRecorder and
                                // rolls back the UI. The animators stop and the top card hides, so
                                // the next ACTION_DOWN tries again.
                                e.printStackTrace();
                                if (recorder.mediaRecorder != null) {
                                    recorder.mediaRecorder.release();
                                    recorder.mediaRecorder = null;
                                }
                                stopInvalidateAnim();
                                dataBinding.topCard.setVisibility(GONE);
                                this.setClickable(false);
                                this.setFocusable(false);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Skipped when onTimeOut has already hidden the bottom card.
                if (isRecordShowing) {
                    hideTarget();
                }
                animateValue = 0f;
                // A top card that is already GONE means onTimeOut or a failed start ended the
                // take, so release reports nothing twice.
                if (dataBinding.topCard.getVisibility() != GONE) {
                    dataBinding.topCard.setVisibility(GONE);
                    this.setClickable(false);
                    this.setFocusable(false);
                    //初始化滑块位置
                    final int centerX = dataBinding.content.getWidth() / 2;
                    int centerY = (int) (dataBinding.content.getHeight() * verticalBias);
                    // Same resting point as onTimeOut, e.g. content 1080×1920 with bias 0.6 and a
                    // 200×200 card gives centre (540, 1152), so X 440 and Y 1052.
                    dataBinding.topCard.setX(centerX - dataBinding.topCard.getWidth() / 2);
                    dataBinding.topCard.setY(centerY - dataBinding.topCard.getHeight() / 2);
                    stopInvalidateAnim();
                    if (listener != null) {
                        if (enableCancel) {
                            listener.onRecordCanceled();
                        } else {
                            listener.onRecordFinished(voiceInfo);
                        }
                    }
                    enableCancel = false;
                }
                break;
            default:
                break;
        }

        // Puts the bottom card's centre at the touch point raised by offsetY. Example: rawY 1500,
        // a 180px-tall card and offsetY 270px (90dp at 3x) give Y = 1500 − 90 − 270 = 1140.
        if (dataBinding.bottomCard.getWidth() == 0) {
            dataBinding.bottomCard.setX(event.getRawX() - DensityUtils.dpToPx(58));
            dataBinding.bottomCard.setY(event.getRawY() - DensityUtils.dpToPx(60 / 2) - offsetY);
        } else {
            dataBinding.bottomCard.setX(event.getRawX() - dataBinding.bottomCard.getWidth() / 2);
            dataBinding.bottomCard.setY(event.getRawY() - dataBinding.bottomCard.getHeight() / 2 - offsetY);
        }

        // Cancel tracking applies only while a take is running.
        if (dataBinding.topCard.getVisibility() != View.VISIBLE) {
            return false;
        }

        int[] location = new int[2];
        dataBinding.topCard.getLocationInWindow(location);
        // A window location of (0,0) is treated as the top card not yet placed, so cancel state
        // stays as it is.
        if (location[0] == 0 && location[1] == 0) {
            return false;
        }

        int[] locationTarget = new int[2];
        int centerY = (int) (dataBinding.content.getHeight() * verticalBias);
        dataBinding.bottomCard.getLocationInWindow(locationTarget);
        // Cancel zone: the bottom card's window top is no more than recordCancelDistance below the
        // resting centre. With centre 1152 and distance 300, any top at or above 1452 counts,
        // including positions above the centre.
        if (locationTarget[1] - centerY <= recordCancelDistance) {

            Drawable drawable = dataBinding.icon.getDrawable();
            // Cross-fade the icon only on entering cancel mode, so repeated moves don't restart
            // the 200ms transition.
            if (!enableCancel && dataBinding.icon.getDrawable() instanceof TransitionDrawable) {
                ((TransitionDrawable) drawable).setCrossFadeEnabled(true);
                ((TransitionDrawable) drawable).startTransition(200);
            }
            animateCancel();
        } else {
            Drawable drawable = dataBinding.icon.getDrawable();
            // Reverse the icon only when leaving cancel mode.
            if (enableCancel && dataBinding.icon.getDrawable() instanceof TransitionDrawable) {
                ((TransitionDrawable) drawable).setCrossFadeEnabled(true);
                ((TransitionDrawable) drawable).reverseTransition(200);
            }
            resetCancel();
        }

        return false;
    }

    /**
     * Called each frame of invalidateAnimator; postInvalidate queues a redraw of this view.
     */
    private void invalidateOnAnimationUpdate(ValueAnimator animation) {
        this.postInvalidate();
    }

    /**
     * Runs each calculateAnimator frame and moves the top card one step toward its target: the
     * bottom card's centre in cancel mode, otherwise the resting point. The start is the card's
     * current centre, and the card covers interpolation(animateValue) of the remaining gap.
     * animateValue rises 0.005 per frame up to 1, so it is full after about 200 frames.
     */
    public void updateCancelTargetPosition(ValueAnimator animation) {
        if (dataBinding == null) {
            return;
        }

        int[] location = new int[2];
        dataBinding.topCard.getLocationInWindow(location);
        // (0,0) counts as not yet placed; the card isn't moved.
        if (location[0] == 0 && location[1] == 0) {
            return;
        }

        int[] locationTarget = new int[2];
        dataBinding.bottomCard.getLocationInWindow(locationTarget);

        // Centres in parent coordinates: getX/getY plus half the size.
        int startX = (int) (dataBinding.topCard.getX() + dataBinding.topCard.getWidth() / 2);
        int startY = (int) (dataBinding.topCard.getY() + dataBinding.topCard.getHeight() / 2);

        int endX = (int) (dataBinding.bottomCard.getX() + dataBinding.bottomCard.getWidth() / 2);
        int endY = (int) (dataBinding.bottomCard.getY() + dataBinding.bottomCard.getHeight() / 2);

        if (enableCancel) {
            float increaseValue = 0.005f;
            animateValue += increaseValue;
            animateValue = Math.min(1.0f, animateValue);

            // The same eased fraction on both axes keeps the card moving along a straight line.
            float deltaX = interpolator.getInterpolation(animateValue);

            float deltaY = interpolator.getInterpolation(animateValue);
            // Turn the new centre back into a top-left position by subtracting half the size.
            dataBinding.topCard.setX(startX + deltaX * (endX - startX) - dataBinding.topCard.getWidth() / 2);
            dataBinding.topCard.setY(startY + deltaY * (endY - startY) - dataBinding.topCard.getHeight() / 2);
        } else {
            // Resting point: content centre X, and height × verticalBias for Y.
            final int centerX = dataBinding.content.getWidth() / 2;
            int centerY = (int) (dataBinding.content.getHeight() * verticalBias);

            float increaseValue = 0.005f;
            animateValue += increaseValue;
            animateValue = Math.min(1.0f, animateValue);

            float deltaX = interpolator.getInterpolation(animateValue);
            float deltaY = interpolator.getInterpolation(animateValue);
            dataBinding.topCard.setX(startX + deltaX * (centerX - startX) - dataBinding.topCard.getWidth() / 2);
            dataBinding.topCard.setY(startY + deltaY * (centerY - startY) - dataBinding.topCard.getHeight() / 2);
        }
    }

    /**
     * Leaves cancel mode, mirroring animateCancel: the pull restarts only on the true-to-false
     * flip, and the listener is told on every call.
     */
    private void resetCancel() {
        if (enableCancel) {
            animateValue = 0f;
        }
        enableCancel = false;
        if (listener != null) {
            listener.onCancelStateChanged(false);
        }
    }

    /**
     * Pops the view in from 70dp lower, at zero scale, up to full size and opacity over 340ms;
     * alpha 1 undoes hideRecordTip's fade. A new listener replaces the fade's listener on the
     * view's shared ViewPropertyAnimator, so that listener can't set the view GONE when this
     * animation ends.
     */
    private void showRecorder(View view) {
        view.setVisibility(VISIBLE);
        view.setTranslationY(DensityUtils.dpToPx(70));
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        view.animate()
        .alpha(1.0f)
        .scaleY(1.0f)
        .scaleX(1.0f)
        .translationY(0.0f)
        .setDuration(340L)
        .setListener(new RecordAnimationEndListener())
        .start();
    }

    /**
     * Refreshes constraints with the measured size, then offsets the bottom margin by the touch's
     * distance from the trigger's centre. Example: base 180px, centre 1800 and rawY 1750 give 180
     * − (1750 − 1800) = 230px.
     */
    private void showTarget(MotionEvent event) {
        if (dataBinding == null) {
            return;
        }
        isRecordShowing = true;
        updateLayoutConstraint(getMeasuredWidth(), getMeasuredHeight());
        int defCenterY = targetRect.centerY();
        float currentY = event.getRawY();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.bottomCard.getLayoutParams();
        layoutParams.bottomMargin = (int) (bottomMarginOffset - (currentY - defCenterY));
        dataBinding.bottomCard.setLayoutParams(layoutParams);

        showRecorder(dataBinding.bottomCard);
    }

    /**
     * Builds both animators only when none exist or the previous ones have stopped, so repeated
     * ACTION_DOWN events during a take don't stack frame callbacks. Both repeat forever until
     * stopInvalidateAnim.
     */
    private void startInvalidateAnim() {
        if (this.invalidateAnimator == null || (this.invalidateAnimator != null && !this.invalidateAnimator
                .isStarted() && !this.invalidateAnimator.isRunning())) {
            invalidateAnimator = ValueAnimator.ofInt(0, 600);
            invalidateAnimator.addUpdateListener(this::invalidateOnAnimationUpdate);
            invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
            invalidateAnimator.setDuration(10000L);
            invalidateAnimator.start();

            calculateAnimator = ValueAnimator.ofInt(0, 6000);
            calculateAnimator.addUpdateListener(this::updateCancelTargetPosition);
            calculateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            calculateAnimator.setRepeatMode(ValueAnimator.RESTART);
            calculateAnimator.setDuration(1000L);
            calculateAnimator.start();
        }
    }

    /**
     * Listeners are removed before cancel so no further frame moves the top card. A cancelled
     * animator reports not started, which lets startInvalidateAnim build fresh ones.
     */
    private void stopInvalidateAnim() {
        if (this.invalidateAnimator != null) {
            this.invalidateAnimator.removeAllUpdateListeners();
            this.invalidateAnimator.removeAllListeners();
            this.invalidateAnimator.cancel();
        }

        if (this.calculateAnimator != null) {
            this.calculateAnimator.removeAllUpdateListeners();
            this.calculateAnimator.removeAllListeners();
            this.calculateAnimator.cancel();
        }
    }

    /**
     * Recomputes the cancel distance from getHeight(), ignoring w, and picks the resting bias.
     * Example: heights 2000 then 1400 keep defaultHeight at 2000, so footerOpen turns true and the
     * bias becomes 0.45. Back at 2000, the bias returns to 0.6 while bottomMarginOffset is at most
     * 60dp.
     */
    private void updateLayoutConstraint(int w, int h) {
        this.recordCancelDistance = (int) (getHeight() * recordCancelRatio / 2f);
        if (defaultHeight < h) {
            defaultHeight = h;
        }
        if (h < defaultHeight) {
            footerOpen = true;
        } else {
            footerOpen = false;
        }

        if (footerOpen) {
            verticalBias = 0.45f;
        } else if (bottomMarginOffset > DensityUtils.dpToPx(60)) {
            verticalBias = 0.45f;
        } else {
            verticalBias = 0.6f;
        }

        // 更新topCard的垂直偏移
        ConstraintSet set = new ConstraintSet();
        // Clone the current constraints, change only topCard's bias, and apply them back to this
        // layout.
        set.clone(this);
        set.getConstraint(R.id.topCard).layout.verticalBias = verticalBias;
        set.applyTo(this);
    }

    /** The trigger view's bounds as its listener reports them. */
    public static void updateTargetLayout(RecorderView view, int left, int top, int right, int bottom) {
        // Static entry to the private four-argument updater.
        view.updateLayoutConstraint(left, top, right, bottom);
    }

    /**
     * Stores the trigger's reported bounds for showTarget and sets the bottom card's margin base,
     * which is 60dp whether or not the footer is open.
     */
    private void updateLayoutConstraint(int left, int top, int right, int bottom) {
        if (dataBinding == null) {
            return;
        }
        targetRect.left = left;
        targetRect.top = top;
        targetRect.right = right;
        targetRect.bottom = bottom;
        //底卡片的位置
        if (footerOpen) {
            bottomMarginOffset = DensityUtils.dpToPx(60);
        } else {
            bottomMarginOffset = DensityUtils.dpToPx(60);
        }
    }
}
