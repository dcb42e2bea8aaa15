/*
 * Turns two async results into billing actions. A product-details query becomes a launched Play
 * billing flow. A failed order request becomes a dismissed progress dialog, an error message and a
 * failure event. Fields are read by casting, so the constructor's argument order decides which of
 * the two methods can run.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import app.analytics.EventReporter;
import app.billing3.BillingManager;
import app.billing.PaymentManager;

/**
 * One object serves two unrelated callbacks, and the meaning of first, second and third depends
 * on which method runs. For onProductDetailsResponse(): billing manager, params list, activity. For
 * accept(): provider, unused, log bundle. A wrong triple fails at the casts.
 */
public final class PaymentFlowCallback
    implements io.reactivex.functions.Consumer, com.android.billingclient.api.ProductDetailsResponseListener {
  public final Object first;
  public final Object second;
  public final Object third;

  public PaymentFlowCallback(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult eVar, List arrayList) {
    BillingManager billingManager = (BillingManager) this.first;
    List list = (List) this.second;
    Context context = (Context) this.third;
    // Only the first product in the response is used. An empty response launches nothing and
    // reports code 3 through reportResponseError.
    if (!arrayList.isEmpty()) {
      List offerDetails = ((com.android.billingclient.api.ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
      // Token of the first offer entry whose field a is empty, or an empty token.
      String offerToken = "";
      // When the product has no subscription offers the list is null, and the empty token is still
      // set on the params.
      if (offerDetails != null) {
        Iterator iterator = offerDetails.iterator();
        while (iterator.hasNext()) {
          com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails details =
              (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) iterator.next();
          if (TextUtils.isEmpty(details.getOfferId())) {
            offerToken = details.getOfferToken();
            break;
          }
        }
      }
      com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
          com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
      paramsBuilder.setProductDetails((com.android.billingclient.api.ProductDetails) arrayList.get(0));
      paramsBuilder.setOfferToken(offerToken);
      // This appends to the caller's list, which then becomes the flow's whole product list; any
      // entries already in that list go into the flow too.
      list.add(paramsBuilder.build());
      com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
      flowBuilder.setProductDetailsParamsList(list);
      com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
      // The response code from launchBillingFlow goes to reportResponseError; third must be an
      // Activity.
      billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow((Activity) context, flowParams).getResponseCode());
    } else {
      billingManager.reportResponseError(3);
    }
  }

  @Override
  public final void accept(Object obj) {
    BrowserPaymentProvider browserPaymentProvider = (BrowserPaymentProvider) this.first;
    Bundle bundle = (Bundle) this.third;
    Throwable th = (Throwable) obj;
    // Progress is hidden first. The error message and the failure event both carry th.toString().
    browserPaymentProvider.dismissProgress();
    String string = th.toString();
    ((PaymentManager) browserPaymentProvider.callback).showError("create order failed", string);
    EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, th.toString());
  }
}
