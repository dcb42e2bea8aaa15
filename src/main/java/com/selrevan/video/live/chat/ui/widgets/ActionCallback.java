/*
 * Single callback with no arguments and no result, for one action.
 */
package com.selrevan.video.live.chat.ui.widgets;

public interface ActionCallback {
    void onAction();
}
