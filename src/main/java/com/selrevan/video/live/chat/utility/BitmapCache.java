/*
 * Keeps decoded bitmaps in one process-wide LRU cache, with both capacity and entry sizes measured
 * in bytes. The singleton is built on the first getInstance call and reads the memory class
 * through the application instance, so that instance must exist first.
 */
package com.selrevan.video.live.chat.utility;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.selrevan.video.live.chat.MiApp;

public final class BitmapCache {

    public static final class BitmapLruCache extends LruCache<String, Bitmap> {
        public BitmapLruCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public final void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }

        /**
         * Counts each entry by its pixel storage, row bytes times height, so entry sizes use the
         * same byte units as the budget set in the constructor.
         */
        @Override
        public final int sizeOf(String key, Bitmap value) {
            String name = key;
            Bitmap bitmap = value;
            if (bitmap == null) {
                return 0;
            }
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    public static BitmapCache instance;
    public final BitmapLruCache bitmapCache;

    public BitmapCache() {
        // One eighth of the app's memory class, in bytes
        int memoryClass = (((ActivityManager) MiApp.instance.getSystemService("activity")).getMemoryClass() / 8) * 1024 * 1024;
        this.bitmapCache = new BitmapLruCache(memoryClass);
    }

    public static synchronized BitmapCache getInstance() {
        BitmapCache bitmapCache;
        synchronized (BitmapCache.class) {
            if (instance == null) {
                instance = new BitmapCache();
            }
            bitmapCache = instance;
        }
        return bitmapCache;
    }

    /**
     * Returns null when the key was never added or has been evicted.
     */
    public final Bitmap getBitmap(String key) {
        return (Bitmap) this.bitmapCache.get(key);
    }
}
