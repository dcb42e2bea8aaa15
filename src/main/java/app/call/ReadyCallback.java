/*
 * Result callback that ignores the result it receives and asks the owning VideoCallFragment to
 * show its default view.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ResultCallback;

public final class ReadyCallback implements ResultCallback {
    public final VideoCallFragment owner;
    public final ResultCallback next;

    public ReadyCallback(VideoCallFragment owner, String text) {
        this.owner = owner;
        this.next = null;
    }

    @Override
    public final void onResult(Object o) {
        int flag = VideoCallFragment.NO_FLAG;
        owner.showDefaultView();
    }
}
