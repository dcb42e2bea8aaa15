/*
 * Picks the view holder class for a list row. A wrapped SKU placed as FIRST_RECHARGE gets
 * RalnoZaStandardHolder. Anything else gets RalnoZaBasicHolder, including a null SKU, and data
 * that is not a RalnoZaItemWrapper throws ClassCastException.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;

import sku.SkuType;
import app.ralnoza.RalnoZaBasicHolder;
import app.ralnoza.RalnoZaStandardHolder;
import app.adapter.ClassResolver;

public final class RalnoZaItemTypeResolver implements ClassResolver {

    @Override
    public final Class resolveItemClass(final Object data) {
        final SkuItem skuItem = ((RalnoZaItemWrapper) data).skuItem;
        return (null != skuItem && SkuType.FIRST_RECHARGE == skuItem.getSkuPlacement())
                ? RalnoZaStandardHolder.class : RalnoZaBasicHolder.class;
    }

}
