/*
 * Declares one back-press callback that reports its outcome as a boolean.
 */
package com.selrevan.video.live.chat.ui.widgets;

public interface BackPressHandler {
    boolean onBackPressed();
}
