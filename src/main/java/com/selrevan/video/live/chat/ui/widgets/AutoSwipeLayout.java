/*
 * Stacks full-size child views, with the last child drawn on top. enqueue puts a view at the
 * bottom and dequeue removes the top one. After the first layout with a non-zero width, a layout
 * transition makes each removed child slide left by that width and fade slightly over 300 ms.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoSwipeLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private FrameLayout.LayoutParams params;

    public AutoSwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public AutoSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void enqueue(View view) {
        // Index 0 puts the view under all current children, so views surface in the order they
        // were enqueued.
        addView(view, 0, params);
    }

    public void dequeue() {
        View view = getTopView();
        if (view != null) {
            removeView(view);
        }
    }

    public View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public void onGlobalLayout() {
        // The slide distance comes from getWidth(), so setup waits for a layout with a real size.
        // Removing the listener afterwards makes the setup run only once.
        if (getWidth() == 0) {
            return;
        }
        addLayoutTransition(this);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private void addLayoutTransition(ViewGroup viewGroup) {
        LayoutTransition transition = new LayoutTransition();
        // E.g. a width of 1080 slides a removed child from 0 to -1080 while alpha drops from 1 to
        // 0.9. The target is left null because LayoutTransition sets it for each child.
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("translationX", 0f, -getWidth());
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.9f);
        Animator animatorOut = ObjectAnimator.ofPropertyValuesHolder(null, propertyValuesHolder1, propertyValuesHolder2);
        transition.setAnimator(LayoutTransition.DISAPPEARING, animatorOut);
        transition.setDuration(300);
        viewGroup.setLayoutTransition(transition);
    }
}
