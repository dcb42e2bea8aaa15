/*
 * Describes one selectable list option. The key and selection flag come from the constructor, and
 * the icon and text are filled in afterwards.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.graphics.drawable.Drawable;

public final class IntentOption {

    public final String key;
    public Drawable icon;
    public String text;
    public boolean selected;

    public IntentOption(String key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }
}
