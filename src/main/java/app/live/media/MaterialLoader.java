/*
 * View model that rebuilds material data with MaterialInfoBuilder and posts the outcome as a
 * Resource. Each refresh tags its work with an id. Success posts SUCCESS with the info, and
 * failure posts ERROR with the throwable's message. Either result is dropped when requestId no
 * longer equals that id.
 */
package app.live.media;

import java.util.concurrent.atomic.AtomicInteger;

import com.selrevan.video.live.chat.model.MaterialResourceInfo;

import errors.ErrorConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import runtime.internal.RxUtils;
import viewmodel.ListViewModel;
import viewmodel.Resource;

public final class MaterialLoader extends ListViewModel<MaterialResourceInfo> {
    public static MaterialLoader instance;

    @Override // viewmodel.ListViewModel
    public final void refresh(final int id) {
        // The id is only carried through the map, since MaterialInfoBuilder ignores it; both
        // closures compare against the captured id instead.
        Observable just = Observable.just(id);
        MaterialInfoBuilder builder = new MaterialInfoBuilder();
        RxUtils.subscribe(new ObservableMap<>(just, builder), new Consumer() {
            @Override // callbacks.ResultConsumer
            public final void accept(Object obj) throws Exception {
                MaterialResourceInfo info = (MaterialResourceInfo) obj;
                Resource resource = new Resource<>(Resource.ResourceStatus.SUCCESS, info, null);
                ListViewModel model = MaterialLoader.this;
                AtomicInteger requestId = model.requestId;
                // Only the latest request may publish its result
                if (requestId.get() == id) {
                    model.postResult(resource);
                } else {
                    requestId.get();
                }
            }
        }, new ErrorConsumer() {
            @Override // callbacks.ErrorConsumer
            public final void accept(Throwable th) throws Exception {
                String message = th.getMessage();
                ListViewModel model = MaterialLoader.this;
                Resource resource = new Resource<>(Resource.ResourceStatus.ERROR, null, message);
                AtomicInteger requestId = model.requestId;
                // Same stale-result guard as on success: an error from an older refresh is
                // discarded.
                if (requestId.get() == id) {
                    model.postResult(resource);
                } else {
                    requestId.get();
                }
            }
        });
    }
}
