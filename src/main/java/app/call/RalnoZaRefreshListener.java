/*
 * Hides the overlay on its VideoCallFragment2's view binding when the RalnoZa screen closes,
 * whatever the close result, and also when that screen is dismissed.
 */
package app.call;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class RalnoZaRefreshListener implements RalnoZaCloseListener {
    public final VideoCallFragment2 owner;

    public RalnoZaRefreshListener(VideoCallFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCloseResult(boolean value) {
        ViewAnimations.hideOverlay(this.owner.viewBinding);
    }

    @Override
    public final void onDismiss() {
        ViewAnimations.hideOverlay(this.owner.viewBinding);
    }
}
