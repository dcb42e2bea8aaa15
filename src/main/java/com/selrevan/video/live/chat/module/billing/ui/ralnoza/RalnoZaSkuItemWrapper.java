/*
 * Wrapper subtype that the reward branch inserts into the store list at index 1.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public final class RalnoZaSkuItemWrapper extends RalnoZaItemWrapper {
    public RalnoZaSkuItemWrapper(SkuItem skuItem) {
        super(skuItem);
    }
}
