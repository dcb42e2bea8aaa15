/*
 * Ignores the result it receives and only triggers a fetch of the word filter.
 */
package register;

import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.WordFilterUtils;

public final class MainInfoCallback implements ResultCallback {

    @Override
    public final void onResult(Object obj) {
        WordFilterUtils.fetchWordFilter();
    }
}
