package app.billing2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.EventReporter;
import app.billing3.BillingManager;
import app.billing.PaymentManager;

/**
 * One object serves three unrelated callbacks, and the meaning of first, second and third depends
 * on which method runs. For a(): billing manager, params list, activity. For accept(): provider,
 * unused, log bundle. For apply(): store, map, builder. A wrong triple fails at the casts.
 */
public final class PaymentFlowCallback
    implements io.reactivex.functions.Consumer, com.android.billingclient.api.ProductDetailsResponseListener, hb.o_2.a_2 {
  public final Object first;
  public final Object second;
  public final Object third;

  public PaymentFlowCallback(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Launches the billing flow for the first returned product only. An empty result reports code 3
   * and launches nothing.
   */
  @Override
  public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult eVar, List arrayList) {
    BillingManager billingManager = (BillingManager) this.first;
    List list = (List) this.second;
    Context context = (Context) this.third;
    if (!arrayList.isEmpty()) {
      List offerDetails = ((com.android.billingclient.api.ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
      // Token of the first offer entry whose field a is empty, or an empty token.
      String offerToken = "";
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
      // Stays empty when the offer list is null or no entry matched.
      paramsBuilder.setOfferToken(offerToken);
      // Appends to the caller's list, so every entry already in it is also passed to the flow.
      list.add(paramsBuilder.build());
      com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
      flowBuilder.setProductDetailsParamsList(list);
      com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
      // The context must be an Activity. The launch result's code is forwarded as the flow result.
      billingManager.reportResponseError(billingManager.billingClient.launchBillingFlow((Activity) context, flowParams).getResponseCode());
    } else {
      billingManager.reportResponseError(3);
    }
  }

  /**
   * Failure path of createOrder: closes the progress dialog, shows the error and reports it with
   * the order's log bundle.
   */
  @Override
  public final void accept(Object obj) {
    BrowserPaymentProvider browserPaymentProvider = (BrowserPaymentProvider) this.first;
    Bundle bundle = (Bundle) this.third;
    Throwable th = (Throwable) obj;
    browserPaymentProvider.dismissProgress();
    String string = th.toString();
    ((PaymentManager) browserPaymentProvider.callback).showError("create order failed", string);
    EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", bundle, th.toString());
  }

  /**
   * Groups cursor rows of (name, reason number, count) by name into the map, then builds the
   * metrics from those groups, the upload window and the database size.
   */
  @Override
  public final Object apply(Object obj) {
    hb.o_2 store = (hb.o_2) this.first;
    Map map = (Map) this.second;
    db.a_2.a_3 builder = (db.a_2.a_3) this.third;
    Cursor cursor = (Cursor) obj;
    xa.b_2 encoding = hb.o_2.l;
    while (cursor.moveToNext()) {
      String string = cursor.getString(0);
      int reasonNumber = cursor.getInt(1);
      db.c_2.a_2 reason = db.c_2.a_2.REASON_UNKNOWN;
      // An unrecognised reason number is logged and kept as REASON_UNKNOWN, so the row is never
      // dropped.
      if (reasonNumber != reason.getNumber()) {
        if (reasonNumber == db.c_2.a_2.MESSAGE_TOO_OLD.getNumber()) {
          reason = db.c_2.a_2.MESSAGE_TOO_OLD;
        } else if (reasonNumber == db.c_2.a_2.CACHE_FULL.getNumber()) {
          reason = db.c_2.a_2.CACHE_FULL;
        } else if (reasonNumber == db.c_2.a_2.PAYLOAD_TOO_BIG.getNumber()) {
          reason = db.c_2.a_2.PAYLOAD_TOO_BIG;
        } else if (reasonNumber == db.c_2.a_2.MAX_RETRIES_REACHED.getNumber()) {
          reason = db.c_2.a_2.MAX_RETRIES_REACHED;
        } else if (reasonNumber == db.c_2.a_2.INVALID_PAYLOD.getNumber()) {
          reason = db.c_2.a_2.INVALID_PAYLOD;
        } else if (reasonNumber == db.c_2.a_2.SERVER_ERROR.getNumber()) {
          reason = db.c_2.a_2.SERVER_ERROR;
        } else {
          eb.a_2.a("SQLiteEventStore",
              "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
              reasonNumber);
        }
      }
      long count = cursor.getLong(2);
      // Repeated names accumulate in one list instead of replacing each other.
      if (!map.containsKey(string)) {
        map.put(string, new ArrayList<>());
      }
      ((List) map.get(string)).add(new db.c_2(count, reason));
    }
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      int unusedValue = db.d_2.c;
      new ArrayList<>();
      String key = (String) entry.getKey();
      List value = (List) entry.getValue();
      db.d_2 sourceMetrics = new db.d_2(key, Collections.unmodifiableList(value));
      builder.b.add(sourceMetrics);
    }
    long time = store.b.getTime();
    SQLiteDatabase database = store.n();
    // The window read is committed only if the query and its handler finish without throwing.
    database.beginTransaction();
    db.f_2 window;
    try {
      window = (db.f_2) hb.o_2.w(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
          new String[0]), new hb.n_2(time));
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    builder.a = window;
    long pageCount = store.n().compileStatement("PRAGMA page_count").simpleQueryForLong();
    // Bytes in use are page size times page count, e.g. 4096 × 250 = 1,024,000.
    long totalSize = store.n().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
    long maxSize = hb.e_2.a.b;
    db.e_2 storageMetrics = new db.e_2(totalSize, maxSize);
    builder.c = new db.b_2(storageMetrics);
    builder.d = store.g.get();
    return new db.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
  }
}
