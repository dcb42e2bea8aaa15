package com.selrevan.video.live.chat.utility;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.selrevan.video.live.chat.MiApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Watches the media store while a payment screen is open (the screens register the observers and
 * their listeners): an image that is added after startTime and whose path names a screenshot goes
 * to the last registered listener, once per path.
 */
public final class ScreenshotObserver {
    /** Words that a screenshot's file path holds. */
    public static final String[] SCREENS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap"};

    public static final class Holder {
        public static final ScreenshotObserver INSTANCE = new ScreenshotObserver();
    }

    /** A listener to tell of a new screenshot. */
    public interface ScreenshotListener {
        void onShot(Uri uri);
    }

    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** In seconds, as the media store's date_added. */
    public long startTime;
    public MediaContentObserver internalObserver;
    public MediaContentObserver externalObserver;
    public final HashSet<String> screenshotPaths = new HashSet<>();
    public final ArrayList<ScreenshotListener> listeners = new ArrayList<>();

    /** Gives the observer the application context before it is read. */
    public static void prepare() {
        if (Holder.INSTANCE.context == null) {
            Holder.INSTANCE.context = MiApp.instance;
        }
    }

    public final void register(ScreenshotListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void unregister(ScreenshotListener listener) {
        listeners.remove(listener);
    }

    /** The newest image of the store, if it is a screenshot taken since startTime and not told yet. */
    final void check(Uri contentUri) {
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        String path = null;
        long added = 0L;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
                added = cursor.getLong(1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path == null || added < startTime || !isScreenshot(path) || !screenshotPaths.add(path)) {
            return;
        }
        if (!listeners.isEmpty()) {
            listeners.get(listeners.size() - 1).onShot(Uri.fromFile(new File(path)));
        }
    }

    static boolean isScreenshot(String path) {
        String lower = path.toLowerCase(Locale.US);
        for (String word : SCREENS) {
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    public final class MediaContentObserver extends ContentObserver {
        private final Uri contentUri;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            check(contentUri);
        }
    }
}
