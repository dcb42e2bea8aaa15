/*
 * Casts the emitted value to a List and forwards it to the presenter callback through
 * MaterialUtils.invokeCallback.
 */
package app.live.media;

import java.util.List;

import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class LivePresenterListConsumer implements Consumer {
    public final ResultCallback listTarget;

    public LivePresenterListConsumer(ResultCallback presenterListCallback) {
        this.listTarget = presenterListCallback;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        // A value that is not a List throws ClassCastException here.
        List list = (List) obj;
        MaterialUtils.invokeCallback(this.listTarget, list);
    }
}
