/*
 * Gathers the results of several image loads into one shared list and hands that list to a
 * consumer once every load has reported. The caller shares a one-element int array as a countdown
 * across all callbacks of a batch. Each success adds its bitmap and decrements the count, and each
 * failure only decrements it. The consumer therefore gets whatever bitmaps loaded, possibly none.
 */
package com.selrevan.video.live.chat.module.live.present;

import io.reactivex.functions.Consumer;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import image.ImageCallback;

import java.util.ArrayList;
import java.util.List;

public final class BitmapLoadCallback extends ImageCallback<Bitmap> {
    /**
     * A one-slot array, so sibling callbacks share and see each other's decrements.
     */
    public final int[] remaining;
    public final Consumer onComplete;
    public final List bitmaps;

    public BitmapLoadCallback(int[] remaining, Consumer onComplete, ArrayList bitmaps, String url) {
        this.remaining = remaining;
        this.onComplete = onComplete;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onLoaded(Bitmap obj) {
        Bitmap decodedBitmap = (Bitmap) obj;
        Thread.currentThread().getName();
        List arrayList = this.bitmaps;
        arrayList.add(decodedBitmap);
        if (--this.remaining[0] == 0) {
            try {
                this.onComplete.accept(arrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        if (--this.remaining[0] == 0) {
            try {
                this.onComplete.accept(this.bitmaps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
