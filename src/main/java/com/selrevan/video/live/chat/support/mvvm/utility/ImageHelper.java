package com.selrevan.video.live.chat.support.mvvm.utility;

import android.content.res.Resources;

/** Sizes of the images the binding adapters load. */
public final class ImageHelper {

    /** Columns of the sticker and filter grids (module/chat/footer/sticker/EmojiItemView). */
    private static final int FILTER_COLUMNS = 4;

    private ImageHelper() {
    }

    /** Width in pixels of one cell of the sticker and filter grids: the screen width over the columns. */
    public static int getFilterItemSize() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / FILTER_COLUMNS;
    }
}
