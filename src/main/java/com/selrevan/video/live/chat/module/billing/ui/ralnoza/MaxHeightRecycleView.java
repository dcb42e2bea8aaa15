/*
 * Lets a RecyclerView grow with its content but never beyond 68% of the screen height.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.utility.DensityUtils;

public class MaxHeightRecycleView extends RecyclerView {
    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height spec. On a 2000 px screen the cap is 1360 px, and AT_MOST
        // lets the list measure shorter when its rows need less.
        int maxHeight = (int) (DensityUtils.getScreenHeight() * 0.68);
        heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
