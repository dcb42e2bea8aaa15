package app.ads;

import com.selrevan.video.live.chat.module.dialog.DialogManager;

/**
 * Closes the web overlay when the block dialog shows over it.
 */
public final class DialogDismissListener implements DialogManager.DialogStateListener {
    public final WebOverlay overlay;

    public DialogDismissListener(WebOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onDialogShown() {
        overlay.releaseResources();
    }
}
