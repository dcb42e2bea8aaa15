/*
 * Builds property animations for views of the live room screen: fades, slides, scale pops, a
 * bubble pulse and a repeating frame slideshow. The factories alphaAnimator, scaleAnimator,
 * translationYAnimator, animateAlphaTo, createSlideAnimator and playTogether return unstarted
 * animators for callers to start. Helpers such as transitionVisibility, setViewsShown and
 * animateBottomViews start their animations themselves. Visibility follows the animation lifecycle
 * through the listener classes of this package: a view turns VISIBLE when a fade-in starts and
 * GONE when a fade-out ends. Start values are read from the view's current alpha, translation or
 * position, so a new animation continues from wherever an earlier one left the view.
 */
package com.selrevan.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.selrevan.video.live.chat.MiApp;

import java.util.List;

import app.databinding.EditInputBinding;
import app.databinding.LiveRoomBinding2;
import io.reactivex.functions.Action;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ViewAnimations {
    public final static ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    static {
        new FastOutSlowInInterpolator();
        new LinearOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new AccelerateInterpolator();
        new DecelerateInterpolator();
        new LinearInterpolator();
    }

    /**
     * Fades the view in when z is true and out when it is false, first setting alpha to the
     * opposite end so the fade always spans 0 to 1. VisibilityAnimatorListener receives the target
     * visibility and the direction.
     */
    public static void animateVisibility(View view, boolean z) {
        float alpha = z ? 1.0f : 0.0f;
        float alpha2 = z ? 0.0f : 1.0f;
        int visibility = z ? View.VISIBLE : View.GONE;
        // Example: z true on a GONE view at alpha 1 still animates because the visibility differs,
        // while a VISIBLE view at alpha 1 is left alone.
        if (visibility != view.getVisibility() || view.getAlpha() != alpha) {
            view.setAlpha(alpha2);
            view.animate().alpha(alpha).setListener(new VisibilityAnimatorListener(view, visibility, z)).start();
        }
    }

    /**
     * Fades over 300 ms, but only between a shown and a hidden state. VISIBLE on a GONE or
     * INVISIBLE view fades in from 0, with ShowViewListener revealing the view at start. GONE or
     * INVISIBLE on a VISIBLE view fades it out. Switching between GONE and INVISIBLE, or asking
     * for any other value, does nothing.
     */
    public static void transitionVisibility(int dstVisibility, View view) {
        if (view.getVisibility() != dstVisibility) {
            if (dstVisibility != View.GONE && dstVisibility != View.INVISIBLE) {
                if (dstVisibility == View.VISIBLE && view.getVisibility() != View.VISIBLE) {
                    view.setAlpha(0.0F);
                    view.animate().alpha(1.0F).setListener(new ShowViewListener(view)).setDuration(300).start();
                }
            } else if (view.getVisibility() != View.GONE && view.getVisibility() != View.INVISIBLE) {
                // The fade starts from the current alpha. HideViewListener then sets GONE even
                // when INVISIBLE was asked, and restores alpha to 1.
                view.animate().alpha(0.0F).setListener(new HideViewListener(view)).setDuration(300).start();
            }
        }
    }

    /**
     * With one value, the animation runs from the view's current alpha to that value; with
     * several, the values are keyframes spread evenly over duration milliseconds.
     */
    public static ObjectAnimator alphaAnimator(View view, int duration, Interpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, values).setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static AnimatorSet playTogether(Animator... animators) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animators);
        return animSet;
    }

    /**
     * Unstarted 300 ms pop. Scale dips to 0.8 at a quarter, holds 1.2 from the half to three
     * quarters, and ends at 1. Rotation swings between -4 and 4 degrees at every tenth of the run
     * and returns to 0.
     */
    public static ObjectAnimator bounceAnimator(TextView textView) {
        PropertyValuesHolder pvh0 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1, 1));
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(0.25f, 0.8f),
                Keyframe.ofFloat(0.5f, 1.2f),
                Keyframe.ofFloat(0.75f, 1.2f),
                Keyframe.ofFloat(1, 1));
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.1f, -4f),
                Keyframe.ofFloat(0.2f, 4f),
                Keyframe.ofFloat(0.3f, -4f),
                Keyframe.ofFloat(0.4f, 4f),
                Keyframe.ofFloat(0.5f, -4f),
                Keyframe.ofFloat(0.6f, 4f),
                Keyframe.ofFloat(0.7f, -4f),
                Keyframe.ofFloat(0.8f, 4f),
                Keyframe.ofFloat(0.9f, -4f),
                Keyframe.ofFloat(1.0f, 0f));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(textView, pvh0, pvh1, pvh2);
        animator.setDuration(300);
        return animator;
    }

    /**
     * X and Y follow the same values, so the view scales uniformly; listener may be null.
     */
    public static ObjectAnimator scaleAnimator(View view, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float... values) {
        PropertyValuesHolder pvh0 = PropertyValuesHolder.ofFloat(View.SCALE_X, values);
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, values);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvh0, pvh1);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    public static ObjectAnimator translationYAnimator(View view, int duration, Interpolator interpolator, float... values) {
        ObjectAnimator invokeInterpolatorAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        invokeInterpolatorAnimator.setDuration(duration);
        invokeInterpolatorAnimator.setInterpolator(interpolator);
        return invokeInterpolatorAnimator;
    }

    /**
     * The start value is the alpha read at call time, so starting the animator much later first
     * jumps back to that alpha. ShowOnStartListener lets the animator also reveal a GONE view.
     */
    public static ValueAnimator animateAlphaTo(View view, float targetAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(view.getAlpha(), targetAlpha);
        animator.addUpdateListener(new AlphaUpdateListener(view));
        animator.addListener(new ShowOnStartListener(view));
        animator.setDuration(300);
        return animator;
    }

    /**
     * translation is an absolute translationY target, not an offset, so calling this twice with
     * the same value moves the views only once.
     */
    public static void translateViews(int translation, View... views2) {
        if (views2.length > 0) {
            for (View v : views2) {
                v.animate().translationY(translation).setDuration(300).start();
            }
        }
    }

    /**
     * Showing fades each view in and slides it to translationY 0. Hiding fades it out and slides
     * it down by its own height plus 16 dp; if 16 dp converts to 32 px, a 100 px view ends at 132.
     * Null entries are skipped, which is why hideOverlay can pass null. A view already at the
     * target translation is left untouched, so repeated calls do not restart the fade.
     */
    public static void setViewsShown(boolean shown, View... views2) {
        if (views2.length > 0) {
            for (View v : views2) {
                if (v == null) {
                    continue;
                }
                // getHeight is 0 before layout, so an unlaid view only slides by the 16 dp.
                int top1 = shown ? 0 : v.getHeight() + DensityUtils.dpToPx(MiApp.instance, 16);
                float fromAlpha = shown ? 0f : 1.0f;
                float toAlpha = shown ? 1.0f : 0f;
                if (v.getTranslationY() != (float) top1) {
                    v.setAlpha(fromAlpha);
                    v.animate().alpha(toAlpha).setDuration(300).start();
                    // Both calls use the view's single ViewPropertyAnimator.
                    // ViewsVisibilityListener reveals the view when showing starts and sets it
                    // GONE when hiding ends.
                    v.animate().translationY(top1).setDuration(300).setListener(new ViewsVisibilityListener(!shown, new View[]{v})).start();
                }
            }
        }
    }

    /**
     * Each frame's value goes to ScaleUpdateListener for tvUnit, over 300 ms with the given
     * interpolator; the animator is returned unstarted.
     */
    public static ValueAnimator createValueAnimator(TextView tvUnit, AccelerateDecelerateInterpolator interpolator, float... values) {
        ValueAnimator anim = ValueAnimator.ofFloat(values);
        anim.addUpdateListener(new ScaleUpdateListener(tvUnit));
        anim.setInterpolator(interpolator);
        anim.setDuration(300);
        return anim;
    }

    /**
     * Same as transitionVisibility to GONE: a 300 ms fade-out that runs only when the view is
     * VISIBLE.
     */
    public static void hideView(View view) {
        transitionVisibility(View.GONE, view);
    }

    /**
     * Turns stop into a Y value, corrected by the input bar height, the content's gap to the
     * screen bottom and a 10 dp margin. Positions and heights are 0 before layout, so call this
     * only after the views are laid out.
     */
    public static int computeTargetY(LiveRoomBinding2 irb, int stop) {
        // 直播内容底部边缘距离屏幕底部的距离
        int[] pos = new int[2];
        // pos[1] is the top of the content view in window coordinates, so adding its height gives
        // its bottom edge.
        irb.matchInfoInclude.contentView.getLocationInWindow(pos);
        DisplayMetrics windowMetrics = MiApp.instance.getResources().getDisplayMetrics();
        int dstTargetY = windowMetrics.heightPixels - (pos[1] + irb.matchInfoInclude.contentView.getHeight());
        // Example: stop 800, input bar 120, gap 200 and 10 dp as 30 px give 800 - 120 + 200 - 30 =
        // 850.
        return stop - ((EditInputBinding) irb.matchInfoInclude.inputView.binding).inputBar.getHeight() + dstTargetY - DensityUtils.dpToPx(MiApp.instance, 10);
    }

    /**
     * Moves overlayContainer, tipText, coverImage and likeIcon together, linearly over 300 ms,
     * from their current translationY. With toTop true they go to the overlay container's height
     * plus 80 dp, a positive translation that pushes them down. Otherwise they return to 0.
     */
    public static void animateBottomViews(LiveRoomBinding2 irb, boolean toTop) {
        int offset = DensityUtils.dpToPx(MiApp.instance, 80);
        AnimatorSet set;
        if (toTop) {
            // All four views share overlayContainer's height as their target, so views that start
            // from the same translation move by the same distance and keep their spacing.
            ObjectAnimator oa = translationYAnimator(irb.overlayContainer, 300, new LinearInterpolator(), irb.overlayContainer.getTranslationY(), irb.overlayContainer.getHeight() + offset);
            ObjectAnimator oa3 = translationYAnimator(irb.tipText, 300, new LinearInterpolator(), irb.tipText.getTranslationY(), irb.overlayContainer.getHeight() + offset);
            ObjectAnimator oa2 = translationYAnimator(irb.coverImage, 300, new LinearInterpolator(), irb.coverImage.getTranslationY(), irb.overlayContainer.getHeight() + offset);
            ObjectAnimator oa4 = translationYAnimator(irb.likeIcon, 300, new LinearInterpolator(), irb.likeIcon.getTranslationY(), irb.overlayContainer.getHeight() + offset);
            set = playTogether(oa3, oa, oa2, oa4);
        } else {
            ObjectAnimator oa = translationYAnimator(irb.overlayContainer, 300, new LinearInterpolator(), irb.overlayContainer.getTranslationY(), 0);
            ObjectAnimator oa3 = translationYAnimator(irb.tipText, 300, new LinearInterpolator(), irb.tipText.getTranslationY(), 0);
            ObjectAnimator oa2 = translationYAnimator(irb.coverImage, 300, new LinearInterpolator(), irb.coverImage.getTranslationY(), 0);
            ObjectAnimator oa4 = translationYAnimator(irb.likeIcon, 300, new LinearInterpolator(), irb.likeIcon.getTranslationY(), 0);
            set = playTogether(oa3, oa, oa2, oa4);
        }
        set.start();
    }

    /**
     * Slides translationY over 300 ms between start and 0. Example: start 400 with reverse false
     * moves the view from 400 back to its laid-out place; reverse true moves it from 0 out to 400.
     */
    public static ValueAnimator createSlideAnimator(View view, int start, boolean reverse) {
        final int end = reverse ? start : 0;
        int startValue = reverse ? 0 : start;
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, end);
        animator.addUpdateListener(new TranslationYUpdateListener(view));
        animator.setDuration(300);
        return animator;
    }

    /**
     * Reverses the overlay state: fades the content view back to alpha 1 and makes it visible,
     * shows its buttons, and returns the bottom views to translation 0.
     */
    public static void hideOverlay(LiveRoomBinding2 room) {
        View view = room.matchInfoInclude.contentView;
        ViewAnimations.animateAlphaTo(view, 1).start();
        ViewAnimations.setViewsShown(true, room.matchInfoInclude.matchInfoButtons, null);
        ViewAnimations.animateBottomViews(room, false);
    }

    /**
     * Scrolls to the bottom, waits 500 ms, then pulses bubbleView for 1000 ms. A repeat count of 2
     * gives three passes, about 3.5 s in total, before onEnd runs. Each frame also scrolls 10 px
     * back toward the top. The bubble is made visible on the first frame, not at call time, so it
     * stays hidden during the delay.
     */
    public static ValueAnimator playShakeAnimation(LiveRoomBinding2 binding, Action onEnd) {
        binding.overlayInclude.scrollView.fullScroll(View.FOCUS_DOWN);
        // The five values sit at 0, 0.25, 0.5, 0.75 and 1 of each pass. Scale holds 1 for a
        // quarter, peaks at 1.2 at the half and is back to 1 by three quarters. REVERSE therefore
        // replays the same shape.
        final ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.0f, 1.2f, 1.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (binding.overlayInclude.bubbleView.getVisibility() != View.VISIBLE) {
                    binding.overlayInclude.bubbleView.setVisibility(View.VISIBLE);
                }
                float value = (float) (animation.getAnimatedValue());
                binding.overlayInclude.bubbleView.setScaleX(value);
                binding.overlayInclude.bubbleView.setScaleY(value);
                binding.overlayInclude.scrollView.scrollBy(0, -10);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // An exception from onEnd is printed, not rethrown, so a failing callback
                    // cannot break the animation loop.
                    onEnd.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(2);
        animator.start();
        return animator;
    }

    /**
     * Moves bubbleView's Y, relative to its parent's top, from where it is now to 120 dp in 200
     * ms, then runs onEnd. Exceptions from onEnd are printed and not rethrown.
     */
    public static ValueAnimator animateYPosition(LiveRoomBinding2 binding, Action onEnd) {

        final ValueAnimator animator = ValueAnimator.ofFloat(binding.overlayInclude.bubbleView.getY(), DensityUtils.dpToPxFloat(MiApp.instance, 120));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                binding.overlayInclude.bubbleView.setY(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    onEnd.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        animator.setDuration(200);
        animator.start();
        return animator;
    }

    /**
     * Shows frames forever in frameImage, one per 2500 ms cycle; it stops only when the returned
     * animator is cancelled. frames must not be empty: with none, the modulo throws
     * ArithmeticException at the first repeat.
     */
    public static ValueAnimator startFrameAnimation(LiveRoomBinding2 binding, List<Bitmap> frames) {
        // A one-element array so the anonymous listener can advance the counter.
        final int[] index = {0};
        // The nine values split each cycle into eighths of 312.5 ms. Alpha rises from 0.3 to 1 in
        // the first eighth, holds at 1, and falls back to 0.3 in the last eighth, hiding the
        // bitmap change.
        final ValueAnimator oaFrame = ValueAnimator.ofFloat(0.3f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.3f);
        oaFrame.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                binding.overlayInclude.frameImage.setAlpha(alpha);
            }
        });
        oaFrame.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // The image changes only on repeat, so the first cycle shows whatever frameImage
                // already held, and frames.get(0) appears in the second cycle.
                binding.overlayInclude.frameImage.setImageBitmap(frames.get((index[0]++) % frames.size()));
            }
        });
        oaFrame.setRepeatCount(ValueAnimator.INFINITE);
        oaFrame.setDuration(1500 + 1000);
        oaFrame.start();
        return oaFrame;
    }

}
