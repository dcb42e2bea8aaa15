/*
 * Result callback that ignores the delivered Boolean and opens the RalnoZa flow for its
 * VideoCallFragment2 with the stored tag.
 */
package app.call;

import com.selrevan.video.live.chat.utility.ResultCallback;

public final class ToggleCallback implements ResultCallback {
    public final ResultCallback fallback;
    public final VideoCallFragment2 owner;
    public final String tag;

    public ToggleCallback(VideoCallFragment2 owner, String tag) {
        this.owner = owner;
        this.tag = tag;
        this.fallback = null;
    }

    @Override
    public final void onResult(Object value) {
        Boolean result = (Boolean) value;
        // This runs for true and false alike.
        VideoCallFragment2.showRalnoZaFromCallback(this.owner, this.tag);
    }
}
