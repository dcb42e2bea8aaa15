package viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Live list state of a shared store: refresh() starts load number requestId, and the store
 * publishes the result as a Resource to its observers.
 */
public abstract class ListViewModel<T> extends MutableLiveData<Resource<T>> {
    public final AtomicInteger requestId = new AtomicInteger();

    /** Loads the data; id is the number of this load. */
    public abstract void refresh(int id);

    public final void refresh() {
        refresh(requestId.incrementAndGet());
    }

    /** Publishes from any thread. */
    public final void postResult(Resource<T> resource) {
        postValue(resource);
    }
}
