/*
 * Casts the emitted value to a List and hands it to the stored callback through
 * MaterialUtils.invokeCallback.
 */
package app.live.media;

import java.util.List;

import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class LiveListConsumer implements Consumer {
    public final ResultCallback listTarget;

    public LiveListConsumer(ResultCallback liveListCallback) {
        this.listTarget = liveListCallback;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        // A value that is not a List throws ClassCastException here.
        List list = (List) obj;
        MaterialUtils.invokeCallback(this.listTarget, list);
    }
}
