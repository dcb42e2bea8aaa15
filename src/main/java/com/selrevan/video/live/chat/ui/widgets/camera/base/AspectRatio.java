package com.selrevan.video.live.chat.ui.widgets.camera.base;

/**
 * A width to height ratio, such as 3:2 for the match screen's camera.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }
}
