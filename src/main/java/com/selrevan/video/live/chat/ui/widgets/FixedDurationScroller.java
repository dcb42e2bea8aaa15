/*
 * Scroller whose startScroll calls all take the same length of time. Both overloads pass the
 * duration given to the constructor, which replaces the 400 default, and ignore any duration
 * argument.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {

    public int duration = 400;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
