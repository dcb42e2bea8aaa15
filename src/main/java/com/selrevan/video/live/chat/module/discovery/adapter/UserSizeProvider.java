/*
 * Computes and caches pixel sizes for user grid cells in two-column and three-column layouts. Each
 * width is the display width minus a fixed margin, divided by the column count; each height scales
 * its width by ASPECT_RATIO, so asking for a height computes the matching width first. Results
 * live in static fields with -1 meaning not yet computed, so each is calculated once per process.
 */
package com.selrevan.video.live.chat.module.discovery.adapter;

import android.content.res.Resources;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.EscapeProguard;

public class UserSizeProvider implements EscapeProguard {
    // aspect ratio of the cell image
    private static final float ASPECT_RATIO = 133f / 100f;

    private static int USER_ITEM_WIDTH = -1;
    private static int USER_ITEM_HEIGHT = -1;

    private static int USER_ITEM_WIDTH_WITH_3SPAN = -1;
    private static int USER_ITEM_HEIGHT_WITH_3SPAN = -1;

    private static UserSizeProvider sInstance;

    public static UserSizeProvider getInstance() {
        if (sInstance == null) {
            synchronized (UserSizeProvider.class) {
                if (sInstance == null) {
                    sInstance = new UserSizeProvider();
                }
            }
        }
        return sInstance;
    }

    public int computerUserItemPhotoHeight() {
        if (USER_ITEM_HEIGHT < 0) {
            // For example, a 495 px width gives (int)(495 * 1.33) = 658 px, with the fractional
            // part dropped by the cast.
            USER_ITEM_HEIGHT = (int) (computerUserItemPhotoWidth() * ASPECT_RATIO);
        }
        return USER_ITEM_HEIGHT;
    }

    public int computerUserItemPhotoHeightWith3Span() {
        if (USER_ITEM_HEIGHT_WITH_3SPAN < 0) {
            USER_ITEM_HEIGHT_WITH_3SPAN = (int) (computerUserItemPhotoWidthWith3Span() * ASPECT_RATIO);
        }
        return USER_ITEM_HEIGHT_WITH_3SPAN;
    }

    public int computerUserItemPhotoWidth() {
        if (USER_ITEM_WIDTH < 0) {
            Resources res = MiApp.instance.getResources();
            int offset = 0;
            int space = res.getDimensionPixelSize(R.dimen.size_30);
            int screenWidth = res.getDisplayMetrics().widthPixels + offset;
            // With a 1080 px display and a margin dimension of 90 px this gives (1080 - 90) / 2 =
            // 495; the three-column method gives 330 for the same inputs.
            USER_ITEM_WIDTH = (screenWidth - space) / 2;
        }
        return USER_ITEM_WIDTH;
    }

    public int computerUserItemPhotoWidthWith3Span() {
        if (USER_ITEM_WIDTH_WITH_3SPAN < 0) {
            Resources res = MiApp.instance.getResources();
            int offset = 0;
            int space = res.getDimensionPixelSize(R.dimen.size_30);
            int screenWidth = res.getDisplayMetrics().widthPixels + offset;
            USER_ITEM_WIDTH_WITH_3SPAN = (screenWidth - space) / 3;
        }
        return USER_ITEM_WIDTH_WITH_3SPAN;
    }
}
