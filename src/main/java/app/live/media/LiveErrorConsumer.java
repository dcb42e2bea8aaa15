/*
 * On any error, hands the callback an empty list, so the listener sees no items instead of a
 * failure.
 */
package app.live.media;

import java.util.ArrayList;

import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class LiveErrorConsumer implements Consumer {
    public final ResultCallback listTarget;

    public LiveErrorConsumer(ResultCallback liveListCallback) {
        this.listTarget = liveListCallback;
    }

    @Override // Consumer
    public final void accept(Object obj) throws Exception {
        ArrayList arrayList = new ArrayList();
        MaterialUtils.invokeCallback(this.listTarget, arrayList);
    }
}
