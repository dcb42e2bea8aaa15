/*
 * Callback pair for a fragment: a boolean close result and a dismissal notice.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

public interface RalnoZaCloseListener {

    void onCloseResult(boolean isSuccess);

    void onDismiss();

}
