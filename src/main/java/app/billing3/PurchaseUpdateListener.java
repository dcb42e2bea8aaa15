/*
 * Launches a purchase flow that replaces an existing subscription once product details arrive. The
 * constructor receives the BillingManager, a caller-owned params list, the old purchase token and
 * the Activity context. onProductDetailsResponse appends the first product's params to that list,
 * attaches the old token as update params and launches the flow, reporting the launch response
 * code through the manager.
 */
package app.billing3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateListener implements com.android.billingclient.api.ProductDetailsResponseListener {
    /**
     * Appended to rather than copied, so the caller's list grows by one entry per non-empty
     * response.
     */
    public final List paramsList;
    public final String oldPurchaseToken;
    public final BillingManager owner;
    public final Context context;

    public PurchaseUpdateListener(BillingManager billingManager, ArrayList list, String token, Context context) {
        this.owner = billingManager;
        this.paramsList = list;
        this.oldPurchaseToken = token;
        this.context = context;
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult result, List productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            // Takes the token of the first offer whose offer ID is empty; with no such offer, or
            // no offers at all, the token stays empty.
            String offerToken = "";
            List offers = ((com.android.billingclient.api.ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails();
            if (offers != null) {
                for (Object item : offers) {
                    com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) item;
                    if (TextUtils.isEmpty(offer.getOfferId())) {
                        offerToken = offer.getOfferToken();
                        break;
                    }
                }
            }
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails((com.android.billingclient.api.ProductDetails) productDetailsList.get(0));
            paramsBuilder.setOfferToken(offerToken);
            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
            List list = this.paramsList;
            list.add(productParams);
            String oldToken = this.oldPurchaseToken;
            boolean isEmpty = TextUtils.isEmpty(oldToken);
            // A null external ID always counts as empty, so the flow launches only when the old
            // token is non-empty; an empty or null token throws the must-be-provided exception.
            boolean noExternalId = TextUtils.isEmpty((CharSequence) null);
            if (!isEmpty || !noExternalId) {
                if (noExternalId) {
                    com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
                    flowBuilder.setProductDetailsParamsList(list);
                    com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                    // The old token is carried over; the replacement mode stays the default.
                    updateBuilder.setOldPurchaseToken(oldToken);
                    flowBuilder.setSubscriptionUpdateParams(updateBuilder.build());
                    com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
                    BillingManager billingManager = this.owner;
                    billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow((Activity) this.context, flowParams).getResponseCode());
                    return;
                }
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        // No product details: code 3 goes to the manager and nothing launches.
        this.owner.reportResponseError(3);
    }
}
