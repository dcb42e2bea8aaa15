/*
 * Turns the return to the activity that opened a custom tab into an order check. The first resume
 * of an activity with the same simple class name verifies the order if the shared bundle holds an
 * orderId. The callback then unregisters itself, so this happens at most once.
 */
package app.billing2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;

import app.chat.callbacks.EventDispatcher;
import lifecycle.ActivityLifecycleAdapter;

public final class ResumeCallback extends ActivityLifecycleAdapter {
  public final BrowserPaymentProvider.PaymentResultReporter resultHolder;

  public ResumeCallback(BrowserPaymentProvider.PaymentResultReporter resultReporter) {
    this.resultHolder = resultReporter;
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    BrowserPaymentProvider.PaymentResultReporter paymentResultReporter = this.resultHolder;
    // Resumes of other activities are ignored and leave the callback registered.
    if (TextUtils.equals(paymentResultReporter.activityName, activity.getClass().getSimpleName())) {
      Bundle bundle = paymentResultReporter.extras;
      if (bundle != null && bundle.containsKey("orderId")) {
        PaymentHandler.verifyPayment(
            bundle,
            new EventDispatcher(paymentResultReporter, 2),
            new app.ui.CallbackAdapter(paymentResultReporter, 1));
      }
      ResumeCallback resumeCallback = paymentResultReporter.callbackHandler;
      if (resumeCallback != null) {
        MiApp.instance.unregisterActivityLifecycleCallbacks(resumeCallback);
      }
    }
  }
}
