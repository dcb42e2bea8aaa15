package com.selrevan.video.live.chat.utility;

/**
 * Told which adapter position a download key is bound to, so the row can be refreshed when that
 * download reports (module/live's prop and sticker adapters).
 */
public interface ItemBindListener {
    void onBindViewChangeListener(String key, int position);
}
