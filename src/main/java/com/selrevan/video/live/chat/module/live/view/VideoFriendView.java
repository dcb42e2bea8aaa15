/*
 * Shows a friend-status badge and animates it through each change of relationship.
 * updateFriendRelationship queues changes and the handler processes the head: update compares it
 * with the displayed value and, if it differs, starts a chain in which each animation's end
 * listener or a small mode-switched Runnable triggers the next step. The chain hides the title,
 * fades the image out, swaps the image, fades it back in, then applies texts and tips for the new
 * value. Each of the five handled values ends in next, which removes the head and wakes the
 * handler again, so one change is animated at a time.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseImageTextBinding2;
import app.ads.MainTaskRunnable;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.LinkedList;
import java.util.Queue;

public class VideoFriendView
    extends FrameLayout
{
    private BaseImageTextBinding2 binding;
    /**
     * The relationship currently shown; it starts as UNKNOWN, so a first UNKNOWN update matches it
     * and is skipped without animating.
     */
    private FriendRelationship mFriendRelationship = FriendRelationship.UNKNOWN;
    /**
     * The value shown before the current one; FRIEND directly after UNKNOWN skips its tip.
     */
    private FriendRelationship mOldRelationship = FriendRelationship.UNKNOWN;
    /**
     * Pending changes. The head stays queued while its chain runs and is removed by next, so a
     * non-empty queue means a chain is in progress.
     */
    private Queue<FriendRelationship> queue = new LinkedList<>();
    private ValueAnimator scaleAnim;
    /**
     * Set when a window detach cancelled a running pulse, so that attaching again restarts it.
     */
    private boolean scaleAnimPaused;
    private float showTx;
    /**
     * Created on the constructing thread, so it uses that thread's Looper; the message content is
     * ignored, and each message processes at most the queue head.
     */
    private Handler handler = new Handler()
    {
        @Override
        public final void handleMessage(Message paramAnonymousMessage)
        {
            if (!queue.isEmpty()) {
                update();
            }
        }
    };

    public VideoFriendView(Context paramContext)
    {
        this(paramContext, null);
    }

    public VideoFriendView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public VideoFriendView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        binding = ((BaseImageTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(paramContext), 2131493515, this, true));
        // The view stays invisible until initPosition runs, and post defers that call until the
        // view is attached rather than running it in the constructor, where titleView, whose width
        // hideTx reads, has no width yet.
        setVisibility(View.INVISIBLE);
        post(new ViewInitRunnable(this, 0));
    }

    /**
     * Drops pending handler messages and queued changes; an animation already running still
     * reaches its end listener and the step that follows.
     */
    private void clear()
    {
        handler.removeCallbacksAndMessages(null);
        queue.clear();
    }

    private void fadeIn(Runnable paramRunnable)
    {
        binding.imageView.animate().alpha(1.0F).setDuration(300L).setListener(new FadeInEndListener(paramRunnable)).start();
    }

    private void fadeOut(Runnable paramRunnable)
    {
        binding.imageView.animate().alpha(0.1F).setDuration(300L).setListener(new FadeOutEndListener(paramRunnable)).start();
    }

    private void hideDesc(Runnable paramRunnable)
    {
        // Exact float comparison: a title not at showTx, such as one already hidden, lets the
        // callback run at once, while a shown title waits 1000 ms for the delayed task.
        if (binding.titleView.getTranslationX() != showTx) {
            if(paramRunnable != null) {
                paramRunnable.run();
            }
        }
        else
        {
            binding.titleView.postDelayed(new MainTaskRunnable(2, this, paramRunnable), 1000L);
        }
    }

    private void hideTip(Runnable paramRunnable)
    {
        // The callback runs directly when the tip is already invisible, so it must not be null,
        // and every caller here passes a new object. A visible tip stays for 3000 ms before
        // animating out.
        if (binding.subtitleView.getAlpha() == 0.0F) {
            paramRunnable.run();
        }
        else {
            binding.subtitleView.postDelayed(() -> hideTipAnimated(paramRunnable), 3000L);
        }
    }

    private float hideTx()
    {
        int factor = DensityUtils.isRtl() ? -1 : 1;
        // Moves the title by its own width toward the start side: a 120 px title gets -120 in
        // left-to-right layouts and +120 in right-to-left ones.
        return (float)(-binding.titleView.getWidth()) * factor;
    }

    private void setImage()
    {
        // NON_FRIEND and UNKNOWN share a drawable; a value with no case keeps the current image.
        switch (mFriendRelationship)
        {
            case NON_FRIEND:
            case UNKNOWN:
                binding.imageView.setImageResource(2131232330);
                break;
            case FRIEND:
                binding.imageView.setImageResource(2131232333);
                break;
            case SEND_FRIEND:
                binding.imageView.setImageResource(2131232339);
                break;
            case RECEIVE_FRIEND_REQUEST:
                binding.imageView.setImageResource(2131232336);
                break;
            default:
                break;
        }
    }

    private void showDesc(Runnable paramRunnable)
    {
        binding.titleView.animate().translationX(showTx).setDuration(500L).setListener(new ShowDescEndListener(paramRunnable)).start();
    }

    private void showTip(Runnable paramRunnable)
    {
        binding.subtitleView.animate().translationY(0.0F).alpha(1.0F).setDuration(200L).setListener(new ShowTipEndListener(paramRunnable)).start();
    }

    private void startScaleAnim()
    {
        // Pulses the image from 1.0 to 1.1 and back each second; repeat count -1 is INFINITE, so
        // the pulse runs until stopScaleAnim or a detach cancels it.
        scaleAnim = ValueAnimator.ofFloat(new float[] {1.0F, 1.1F, 1.0F});
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public final void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator)
            {
                float f = ((Float)paramAnonymousValueAnimator.getAnimatedValue()).floatValue();
                binding.imageView.setScaleX(f);
                binding.imageView.setScaleY(f);
            }
        });
        scaleAnim.setDuration(1000L);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.start();
    }

    private void stopScaleAnim()
    {
        // Clearing the flag stops a later attach from restarting the pulse, and the scale is reset
        // because cancel leaves the image mid-pulse.
        scaleAnimPaused = false;
        if (scaleAnim != null) {
            scaleAnim.cancel();
        }
        binding.imageView.setScaleX(1.0F);
        binding.imageView.setScaleY(1.0F);
    }

    private void update()
    {
        FriendRelationship localFriendRelationship = (FriendRelationship)queue.peek();
        // An unchanged value plays nothing and just advances the queue.
        if (localFriendRelationship == mFriendRelationship)
        {
            next();
        }
        else
        {
            // The old value is recorded before the chain starts so that applyRelationship can
            // check it. The chain runs hideDesc, then fadeOutView through ViewTaskRunnable 0,
            // showImageAndFadeIn through ViewRelationRunnable 1, and applyRelationship through
            // ViewTaskRunnable 1.
            mOldRelationship = mFriendRelationship;
            mFriendRelationship = localFriendRelationship;
            stopScaleAnim();
            hideDesc(new ViewTaskRunnable(this, 0));
        }
    }

    private void next()
    {
        // Removes the finished head and sends a message; the handler stops when the queue is then
        // empty.
        queue.poll();
        handler.sendEmptyMessage(0);
    }

    private void applyRelationship()
    {
        // Every handled value ends in next. NON_FRIEND advances after the title slides in; UNKNOWN
        // advances at once after resetting to hidden. FRIEND advances at once after UNKNOWN, or
        // after its tip shows and hides. SEND_FRIEND advances after its tip shows and hides, and
        // RECEIVE_FRIEND_REQUEST after the title slides in and the tip shows and hides.
        switch (mFriendRelationship)
        {
            case NON_FRIEND:
                binding.titleView.setText(2131886584);
                startScaleAnim();
                showDesc(new ViewNextRunnable(this, 0));
                break;
            case UNKNOWN:
                // Puts the title, image and tip into their hidden state without animation; the tip
                // sits 10dp above its shown position so that showTip slides it down.
                binding.titleView.setTranslationX(hideTx());
                binding.imageView.setAlpha(0.0F);
                binding.subtitleView.setTranslationY(DensityUtils.dpToPx(MiApp.instance, -10.0F));
                binding.subtitleView.setAlpha(0.0F);
                next();
                break;
            case FRIEND:
                // FRIEND directly after UNKNOWN shows only the image, with no tip.
                if (mOldRelationship == FriendRelationship.UNKNOWN)
                {
                    next();
                }
                else
                {
                    binding.subtitleView.setText(2131886589);
                    showTip(this::hideTipOnly);
                }
                break;
            case SEND_FRIEND:
                binding.subtitleView.setText(2131886604);
                showTip(new ViewHideRunnable(this, 0));
                break;
            case RECEIVE_FRIEND_REQUEST:
                binding.titleView.setText(2131886110);
                startScaleAnim();
                binding.subtitleView.setText(2131886592);
                showDesc(new ViewRelationRunnable(this, 0));
                break;
            default:
                break;
        }
    }

    private void fadeOutView()
    {
        fadeOut(new ViewRelationRunnable(this, 1));
    }

    private void hideDescAnimated(Runnable paramRunnable)
    {
        binding.titleView.animate().translationX(hideTx()).setDuration(500L).setListener(new HideDescEndListener(paramRunnable)).start();
    }

    private void hideTipAndHold()
    {
        hideTip(new ViewNextRunnable(this, 1));
    }

    private void hideTipAnimated(Runnable paramRunnable)
    {
        binding.subtitleView.animate().translationY(DensityUtils.dpToPx(MiApp.instance, -10.0F)).alpha(0.0F).setDuration(200L).setListener(new HideTipEndListener(paramRunnable)).start();
    }

    private void hideTipOnly()
    {
        hideTip(new ViewHideRunnable(this, 1));
    }

    private void hideTipThenRefresh()
    {
        hideTip(new ViewNextRunnable(this, 0));
    }

    private void initPosition()
    {
        int factor = DensityUtils.isRtl() ? -1 : 1;
        // The sign factor mirrors the shown offset for right-to-left layouts, matching hideTx.
        showTx = (float)factor * DensityUtils.dpToPx(MiApp.instance, -17.0F);
        binding.titleView.setTranslationX(hideTx());
        setVisibility(View.VISIBLE);
    }

    private void showImageAndFadeIn()
    {
        setImage();
        fadeIn(new ViewTaskRunnable(this, 1));
    }

    private void showTipForMessage()
    {
        showTip(new ViewInitRunnable(this, 1));
    }

    // Static entry points used by the posted runnables.
    public static void runHideTipThenRefresh(VideoFriendView view)
    {
        view.hideTipThenRefresh();
    }

    public static void runNext(VideoFriendView view)
    {
        view.next();
    }

    public static void runHideTipAndHold(VideoFriendView view)
    {
        view.hideTipAndHold();
    }

    public static void runShowImageAndFadeIn(VideoFriendView view)
    {
        view.showImageAndFadeIn();
    }

    public static void runApplyRelationship(VideoFriendView view)
    {
        view.applyRelationship();
    }

    public static void runHideTipOnly(VideoFriendView view)
    {
        view.hideTipOnly();
    }

    public static void runInitPosition(VideoFriendView view)
    {
        view.initPosition();
    }

    public static void runShowTipForMessage(VideoFriendView view)
    {
        view.showTipForMessage();
    }

    public static void runFadeOutView(VideoFriendView view)
    {
        view.fadeOutView();
    }

    public static void runHideTipAnimated(VideoFriendView view, Runnable runnable)
    {
        view.hideTipAnimated(runnable);
    }

    public static void runHideDescAnimated(VideoFriendView view, Runnable runnable)
    {
        view.hideDescAnimated(runnable);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Restarts the pulse from its beginning, since the detach cancelled it rather than pausing
        // it.
        if (scaleAnimPaused && scaleAnim != null) {
            scaleAnimPaused = false;
            scaleAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Only a running pulse is marked, so one stopped by stopScaleAnim stays stopped after a
        // reattach.
        if (scaleAnim != null && scaleAnim.isRunning()) {
            scaleAnimPaused = true;
            scaleAnim.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setClickEvent(View.OnClickListener listener)
    {
        binding.imageView.setOnClickListener(listener);
    }

    public void updateFriendRelationship(FriendRelationship paramFriendRelationship)
    {
        // The emptiness check and send come before the add, but the message is handled later on
        // the looper, by which point the value is queued, provided this runs on the handler's
        // thread. While the queue is non-empty a chain is active and next will reach the new
        // value: FRIEND then SEND_FRIEND in a row sends one message, and SEND_FRIEND plays after
        // FRIEND's chain.
        if (queue.isEmpty()) {
            handler.sendEmptyMessage(0);
        }
        queue.add(paramFriendRelationship);
    }
}
