package com.selrevan.video.live.chat.module.live.adapter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Argument checks, debug logging and error reports that the chat, greeting, media and API code
 * share, and the grouping of a flat item list into sticker pages.
 */
public final class BillingErrorFactory {
    public static final String TAG = "VideoChat";
    /** Items on one sticker page: a four-column grid of two rows (EmojiItemView). */
    public static final int PAGE_SIZE = 8;

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logError(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void report(Throwable error) {
        Log.e(TAG, "reported error", error);
    }

    public static void reportException(Throwable error) {
        Log.e(TAG, "reported exception", error);
    }

    /** Splits the items, in order, into pages of PAGE_SIZE (the last page may hold fewer). */
    public static <T> List<List<T>> buildList(List<T> items) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int start = 0; start < items.size(); start += PAGE_SIZE) {
            pages.add(new ArrayList<>(items.subList(start, Math.min(start + PAGE_SIZE, items.size()))));
        }
        return pages;
    }
}
