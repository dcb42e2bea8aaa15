/*
 * On any error, passes an empty list to the presenter callback, so it receives no items rather
 * than an exception.
 */
package app.live.media;

import java.util.ArrayList;

import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class LivePresenterErrorConsumer implements Consumer {
    public final ResultCallback listTarget;

    public LivePresenterErrorConsumer(ResultCallback presenterListCallback) {
        this.listTarget = presenterListCallback;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        ArrayList arrayList = new ArrayList();
        MaterialUtils.invokeCallback(this.listTarget, arrayList);
    }
}
