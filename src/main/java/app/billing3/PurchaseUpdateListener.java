package app.billing3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseUpdateListener implements com.android.billingclient.api.j_2 {
    /**
     * Appends product params to the given list. Repeated callbacks on the same instance keep
     * growing it.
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
    public final void a(com.android.billingclient.api.e_2 result, ArrayList productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            String offerToken = "";
            // A null offer list, or no offer with an empty a, leaves the token as "".
            List offers = ((com.android.billingclient.api.i_2) productDetailsList.get(0)).i;
            if (offers != null) {
                for (Object item : offers) {
                    com.android.billingclient.api.i_2.d_2 offer = (com.android.billingclient.api.i_2.d_2) item;
                    // The first offer with an empty a wins, and the rest are skipped.
                    if (TextUtils.isEmpty(offer.a)) {
                        offerToken = offer.b;
                        break;
                    }
                }
            }
            com.android.billingclient.api.d_2.b_2.a_2 paramsBuilder = new com.android.billingclient.api.d_2.b_2.a_2();
            paramsBuilder.b((com.android.billingclient.api.i_2) productDetailsList.get(0));
            paramsBuilder.b = offerToken;
            com.android.billingclient.api.d_2.b_2 productParams = paramsBuilder.a();
            List list = this.paramsList;
            list.add(productParams);
            String oldToken = this.oldPurchaseToken;
            boolean isEmpty = TextUtils.isEmpty(oldToken);
            boolean noExternalId = TextUtils.isEmpty((CharSequence) null);
            // An empty or null old purchase token ends in IllegalArgumentException rather than a
            // flow request.
            if (!isEmpty || !noExternalId) {
                if (noExternalId) {
                    com.android.billingclient.api.d_2.c_2 updateParams = new com.android.billingclient.api.d_2.c_2();
                    updateParams.a = oldToken;
                    // The old token is carried over and the mode fields c and d are both set to 0.
                    updateParams.c = 0;
                    updateParams.d = 0;
                    updateParams.b = null;
                    com.android.billingclient.api.d_2.a_2 flowBuilder = new com.android.billingclient.api.d_2.a_2();
                    flowBuilder.b(list);
                    com.android.billingclient.api.d_2.c_2.a_2 updateBuilder = new com.android.billingclient.api.d_2.c_2.a_2();
                    updateBuilder.a = updateParams.a;
                    updateBuilder.d = updateParams.c;
                    updateBuilder.e = updateParams.d;
                    updateBuilder.b = updateParams.b;
                    flowBuilder.b = updateBuilder;
                    com.android.billingclient.api.d_2 flowParams = flowBuilder.a();
                    BillingManager billingManager = this.owner;
                    billingManager.reportResponseError(billingManager.billingClient.c((Activity) this.context, flowParams).a);
                    return;
                }
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        // An empty product details list reports code 3, and the list is left untouched.
        this.owner.reportResponseError(3);
    }
}
