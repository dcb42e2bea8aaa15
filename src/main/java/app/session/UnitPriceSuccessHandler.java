/*
 * Handles a unit-price response. It clears the loading flag; with status 1 it replaces the cached
 * per-jid prices and reports success, and otherwise it reports failure to every listener.
 */
package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.Iterator;
import io.reactivex.functions.Consumer;

public final class UnitPriceSuccessHandler implements Consumer {
    public final UnitPriceCache priceCache;

    public UnitPriceSuccessHandler(UnitPriceCache priceCache) {
        this.priceCache = priceCache;
    }

    @Override
    public final void accept(Object o) throws Exception {
        VCProto.UnitPriceResponse response = (VCProto.UnitPriceResponse) o;
        this.priceCache.loading.set(false);
        // This iterator is used only on the failure path; the success path takes a fresh one.
        Iterator<UnitPriceCache.PriceListener> it = this.priceCache.listeners.iterator();
        // Status 1 with a missing or empty price array keeps the old prices but still reports
        // success.
        if (response != null && response.status == 1) {
            if (response.unitPrices != null && response.unitPrices.length > 0) {
                this.priceCache.pricesByJid.clear();
                VCProto.UnitPrice[] unitPriceArr = response.unitPrices;
                for (VCProto.UnitPrice unitPrice : unitPriceArr) {
                    // If two entries share a jid, the later one wins.
                    this.priceCache.pricesByJid.put(unitPrice.jid, unitPrice);
                }
            }
            Iterator<UnitPriceCache.PriceListener> it2 = this.priceCache.listeners.iterator();
            while (it2.hasNext()) {
                it2.next().onSuccess();
            }
            return;
        }
        while (it.hasNext()) {
            it.next().onFailure();
        }
    }
}
