/*
 * Decides when to open the rating dialog. It never does once the dialog has been shown or in sight
 * mode; otherwise it opens on the second eligible call within the process.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import prefs.PreferenceStore;
import app.session.SessionManager;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class RatingPrompter {
    public DialogInterface.OnDismissListener dismissListener;
    public int showCount = 0;

    public static final class Holder {
        public static final RatingPrompter INSTANCE = new RatingPrompter();
    }

    /**
     * The listener is stored on every call, including calls that return false.
     */
    public final boolean show(FragmentActivity activity, DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        if (PreferenceStore.getInstance().getBoolean("rate_showed") || SessionManager.isSight()) {
            return false;
        }
        int count = this.showCount + 1;
        this.showCount = count;
        if (count < 2) {
            return false;
        }
        // The flag is saved before the alive check. If the activity is gone, the dialog still
        // counts as shown and true is returned without one.
        PreferenceStore.getInstance().putBoolean("rate_showed", true);
        if (UIHelper.isActivityAlive(activity)) {
            new RatingDialog().show(activity.getSupportFragmentManager(), "RatingFragment");
        }
        return true;
    }
}
