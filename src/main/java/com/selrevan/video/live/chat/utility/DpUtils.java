package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.MiApp;

/** Density-independent sizes in pixels of this screen. */
public final class DpUtils {
    public static final float density = MiApp.instance.getResources().getDisplayMetrics().density;

    private DpUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
