/*
 * Holds one SkuItem for a list row; the no-argument constructor leaves it null.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

public class RalnoZaItemWrapper {

    public SkuItem skuItem;

    public RalnoZaItemWrapper() {
    }

    public RalnoZaItemWrapper(SkuItem skuItem) {
        this.skuItem = skuItem;
    }
}
