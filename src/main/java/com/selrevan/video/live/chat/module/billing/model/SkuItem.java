package com.selrevan.video.live.chat.module.billing.model;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;


import app.billing4.ProductType;
import sku.SkuType;

/**
 * One coin or subscription offer: the server's configured sku (parse) with the store's details
 * merged in (mergeStoreSku), and the purchase that holds it, if any. Kept as JSON in the response
 * cache; the store's details and the purchase are not.
 */
public final class SkuItem {
    private String productId;
    private ProductType type;
    private String title;
    private String price;
    private long priceMicros;
    private String currency;
    private int counts;
    private int rewardCounts;
    private float discount;
    private float logPurchasediscount;
    private int months;
    private int days;
    private int rewardVipMonths;
    private int rewardVipDays;
    private int priority;
    private boolean active = true;
    private SkuType skuPlacement;
    private transient ProductDetails skuDetail;
    private transient Purchase purchase;

    /** The offer as the server configures it. */
    public static SkuItem parse(VCProto.IabSku iabSku) {
        SkuItem item = new SkuItem();
        item.productId = iabSku.sku;
        item.type = TextUtils.equals(iabSku.type, ProductType.SUBS.toString()) ? ProductType.SUBS : ProductType.INAPP;
        item.title = iabSku.title;
        item.price = iabSku.price;
        item.priceMicros = iabSku.priceMicros;
        item.currency = iabSku.currency;
        item.counts = iabSku.counts;
        item.rewardCounts = iabSku.rewardCounts;
        item.discount = iabSku.discount;
        item.logPurchasediscount = iabSku.logPurchasediscount;
        item.months = iabSku.months;
        item.days = iabSku.days;
        item.rewardVipMonths = iabSku.rewardVipMonths;
        item.rewardVipDays = iabSku.rewardVipDays;
        item.priority = iabSku.priority;
        item.active = iabSku.active;
        item.skuPlacement = SkuType.fromId(iabSku.placement);
        return item;
    }

    /** Takes the store's price where the store gives one, and keeps its details for the purchase flow. */
    public final SkuItem mergeStoreSku(ProductDetails details) {
        this.skuDetail = details;
        if (details == null) {
            return this;
        }
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        if (offer != null && !TextUtils.isEmpty(offer.getFormattedPrice())) {
            this.price = offer.getFormattedPrice();
            this.priceMicros = offer.getPriceAmountMicros();
            this.currency = offer.getPriceCurrencyCode();
        }
        return this;
    }

    public final String getProductId() {
        return productId;
    }

    public final ProductType getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPrice() {
        return price;
    }

    public final long getPriceMicros() {
        return priceMicros;
    }

    public final String getCurrency() {
        return currency;
    }

    public final int getCounts() {
        return counts;
    }

    public final int getRewardCounts() {
        return rewardCounts;
    }

    public final float getDiscount() {
        return discount;
    }

    public final float getLogPurchasediscount() {
        return logPurchasediscount;
    }

    public final int getMonths() {
        return months;
    }

    public final int getDays() {
        return days;
    }

    public final int getRewardVipMonths() {
        return rewardVipMonths;
    }

    public final int getRewardVipDays() {
        return rewardVipDays;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean isActive() {
        return active;
    }

    public final SkuType getSkuPlacement() {
        return skuPlacement;
    }

    public final void setSkuPlacement(SkuType skuPlacement) {
        this.skuPlacement = skuPlacement;
    }

    public final ProductDetails getSkuDetail() {
        return skuDetail;
    }

    public final Purchase getPurchase() {
        return purchase;
    }

    public final void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
