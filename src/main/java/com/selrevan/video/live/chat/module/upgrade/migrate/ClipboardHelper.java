/*
 * Holds the clipboard service looked up from the given context, for callers that need to write
 * clip data.
 */
package com.selrevan.video.live.chat.module.upgrade.migrate;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    public final ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
