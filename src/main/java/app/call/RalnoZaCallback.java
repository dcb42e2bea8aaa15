/*
 * Close listener for a billing overlay shown over a video call fragment. Both outcomes hide the
 * fragment's overlay and report to an optional callback: a close passes its own result, and a
 * dismiss passes false.
 */
package app.call;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class RalnoZaCallback  implements RalnoZaCloseListener {

    public final BaseVideoCallFragment owner;

    public final ResultCallback callback;

    public RalnoZaCallback(BaseVideoCallFragment owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCloseResult(boolean success) {
        ViewAnimations.hideOverlay(owner.viewBinding);
        if (callback != null) {
            callback.onResult(success);
        }
    }

    @Override
    public final void onDismiss() {
        // On dismiss the callback runs before the overlay hides, the reverse of the order in
        // onCloseResult.
        if (callback != null) {
            callback.onResult(false);
        }

        ViewAnimations.hideOverlay(owner.viewBinding);
    }
}
