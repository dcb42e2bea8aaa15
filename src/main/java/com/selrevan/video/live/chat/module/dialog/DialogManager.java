package com.selrevan.video.live.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.session.SessionManager;

import java.util.ArrayList;

public final class DialogManager {
    public static DialogManager instance;
    public BlockDialog countdownDialog;
    public final ArrayList listeners = new ArrayList<>();

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    public final void addListener(DialogStateListener listener) {
        // Duplicates are kept, and each remove call takes out one occurrence.
        listeners.add(listener);
    }

    /**
     * Stops the countdown before closing the window. It then drops the reference, so the next show
     * builds a fresh BlockDialog.
     */
    public final void dismiss() {
        BlockDialog countdownDialog = this.countdownDialog;
        if (countdownDialog != null) {
            if (countdownDialog.countdown != null && !countdownDialog.countdown.isDisposed()) {
                countdownDialog.countdown.dispose();
            }
            AlertDialog alertDialog = countdownDialog.dialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            this.countdownDialog = null;
        }
    }

    public final void removeListener(DialogStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Shows only while the session is blocked, reusing an existing dialog. Otherwise any open one
     * is dismissed.
     */
    public final void show(Context context) {
        if (SessionManager.isBlocked()) {
            if (this.countdownDialog == null) {
                this.countdownDialog = new BlockDialog(context);
            }
            BlockDialog countdownDialog = this.countdownDialog;
            Dialog dialog = countdownDialog.dialog;
            if (dialog != null) {
                // If setCancelable or show throws, fixWindowSize and the listeners are skipped.
                try {
                    // Not cancelable, so back and outside taps cannot close it while blocked.
                    dialog.setCancelable(false);
                    dialog.show();
                    countdownDialog.fixWindowSize();
                    for (Object listener : new ArrayList<>(listeners)) {
                        ((DialogStateListener) listener).onDialogShown();
                    }
                } catch (Exception e) {
                    // Failures while showing are ignored.
                }
            }
        } else {
            dismiss();
        }
    }

    /** Told when the block dialog shows, so a screen under it can close or pause. */
    public interface DialogStateListener {
        void onDialogShown();
    }
}
