/*
 * Result callback that ignores the delivered value and returns its VideoCallFragment to its
 * default view.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ResultCallback;

public final class DismissAfterResultCallback implements ResultCallback {
    public final VideoCallFragment owner;

    public DismissAfterResultCallback(VideoCallFragment owner, String extraKey) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        Boolean result = (Boolean) value;
        int flag = VideoCallFragment.NO_FLAG;
        // This runs for any result, whether true, false or null.
        this.owner.showDefaultView();
    }
}
