package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The shimmering frame of the list placeholders. */
public class ShimmerFrameLayout extends ShimmerLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
