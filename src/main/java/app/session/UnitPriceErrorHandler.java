package app.session;

import java.util.Iterator;
import io.reactivex.functions.Consumer;

public final class UnitPriceErrorHandler implements Consumer {
    public final UnitPriceCache priceCache;

    public UnitPriceErrorHandler(UnitPriceCache priceCache) {
        this.priceCache = priceCache;
    }

    @Override
    public final void accept(Object e) throws Exception {
        // Cleared before notifying so listeners may retry. Every listener gets onFailure.
        this.priceCache.loading.set(false);
        Iterator<UnitPriceCache.PriceListener> it = this.priceCache.listeners.iterator();
        while (it.hasNext()) {
            it.next().onFailure();
        }
    }
}
