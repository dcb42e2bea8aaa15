/*
 * Copies labelled plain text to the system clipboard with a toast confirmation, and tests strings
 * for visible content.
 */
package com.selrevan.video.live.chat.utility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import toast.ToastUtil;

public final class ClipboardUtil {
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText(label, text);
        // The toast appears only when the clipboard service was found.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
            ToastUtil.makeText(context, 2131886427, 0).show();
        }
    }

    /**
     * Both null and "  " give false, because trim strips leading and trailing whitespace and
     * control characters.
     */
    public static boolean isNotBlank(String text) {
        return (text == null || text.trim().length() == 0) ? false : true;
    }
}
