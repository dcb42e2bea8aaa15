package com.selrevan.video.live.chat.module.billing.ui.intent;

import static com.selrevan.video.live.chat.module.api.AppServers.await;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.host;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.install;
import static com.selrevan.video.live.chat.module.billing.ui.intent.PaymentChannelsTest.payWith;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** An intent payment whose order the API can't create ends in the failure dialog, launching no app. */
@RunWith(RobolectricTestRunner.class)
public class IntentPaymentActivityTest {
    @Test
    public void anOrderThatCanNotBeCreatedShowsThePaymentFailure() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.thirdPartyPayment = true;
            servers.startApp();
            install("upi://pay", "in.upi.app");
            Intent pay = payWith(host(), "INTENT");
            servers.api.close();
            IntentPaymentActivity screen = Robolectric.buildActivity(IntentPaymentActivity.class, pay).setup().get();
            DialogFragment failed = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CreateOrderFailedDialog"));
            await(() -> failed.getDialog() != null && failed.getDialog().isShowing());
            // No payment app was opened (Robolectric lists the screen's own start among the starts for a result).
            for (ShadowActivity.IntentForResult started; (started = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                assertNull(started.intent.getData());
            }
        }
    }
}
