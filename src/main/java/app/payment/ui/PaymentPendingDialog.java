/*
 * Polls a payment verification for one order while showing a pending bottom sheet. onCreateView
 * reads the order id and timeout from the arguments, starts a clock and sends the first verify
 * request. Each response goes through CallbackDispatcher to showPaymentResult, which shows success
 * and stops, or sends another request, switching to the timeout layout and stage 2 once the
 * elapsed seconds reach timeoutSeconds. The args Bundle is shared state that callbacks write into,
 * and it is saved with instance state and reported when the dialog closes. Pending requests are
 * held in a CompositeDisposable that onDestroy disposes.
 */
package app.payment.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ads.DialogClickListener;
import app.analytics.EventReporter;
import app.databinding.ButtonsPanelBinding;

import io.reactivex.disposables.CompositeDisposable;


import io.reactivex.disposables.Disposable;

import params.EventParams;

import requests.PaymentRequests;


import runtime.internal.RxUtils;

import java.util.concurrent.TimeUnit;

public class PaymentPendingDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * This is the same Bundle object that getArguments returns, so the values that
     * showPaymentResult and CallbackDispatcher put into it land in the fragment's arguments.
     */
    public Bundle args;
    public ButtonsPanelBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A value of 0 means the clock never started, and onDismiss then skips the close event.
     */
    public long startTimeMillis = 0;
    /**
     * This keeps the timeout event to one report per dialog instance, even though polling
     * continues after the timeout.
     */
    public boolean timeoutShown = false;
    /**
     * In seconds, taken from "pendingTimeOut" with a default of 30; it stays 0 when there is no
     * order id.
     */
    public int timeoutSeconds;

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean hasOrder;
        if (getArguments() != null) {
            this.args = getArguments();
            if (!TextUtils.isEmpty(getArguments().getString("orderId"))) {
                // The timeout is read only when a non-empty order id is present.
                this.timeoutSeconds = getArguments().getInt("pendingTimeOut", 30);
                hasOrder = true;
            } else {
                hasOrder = false;
            }
        } else {
            hasOrder = false;
        }
        if (!hasOrder) {
            // When there is no order id, a dismissal is requested.
            dismissAllowingStateLoss();
        }
        ButtonsPanelBinding buttonsPanelBinding = (ButtonsPanelBinding) DataBindingUtil.inflate(layoutInflater, 2131493142, null, false);
        this.binding = buttonsPanelBinding;
        buttonsPanelBinding.pendingButton.setOnClickListener(new SwitchClickListener(this, 1));
        this.binding.primaryButton.setOnClickListener(new ClickDispatcher(this, 1));
        this.binding.secondaryButton.setOnClickListener(new DialogClickListener(this, 1));
        // Initial pending layout: the content and pending button are shown (0 is VISIBLE) and the
        // header and footer are hidden (8 is GONE).
        this.binding.footerLayout.setVisibility(8);
        this.binding.headerLayout.setVisibility(8);
        this.binding.contentLayout.setVisibility(0);
        this.binding.titleView.setText(2131886984);
        this.binding.pendingButton.setVisibility(0);
        // The clock starts just before the first request, so the timeout is measured from view
        // creation.
        this.startTimeMillis = System.currentTimeMillis();
        verifyPayment(0, this.args.getString("orderId"), "PaymentPendingStage1");
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing cancels any verify request still in flight; because each response schedules
        // the next one, this also ends the polling chain.
        this.disposables.dispose();
        this.disposables.clear();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.startTimeMillis != 0 && this.args != null) {
            // The value is truncated to whole seconds and abs guards against a clock step
            // backwards, e.g. 45300 ms gives 45.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - this.startTimeMillis));
            Bundle bundle = this.args;
            EventParams params = EventReporter.baseParams();
            params.putAll(EventReporter.bundleParams(bundle));
            params.put("duration", seconds);
            EventReporter.trackEvent("event_upi_payment_polling_dialog_close", params);
        }
        if (UIHelper.isValidActivity(getActivity())) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The args, including any result written by callbacks, are copied into the saved state.
        bundle.putAll(this.args);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * i is passed to the request: the first call uses 0 and every retry uses 5. Results go to
     * CallbackDispatcher kind 0 with stage as "from", and errors go to app.billing.CallbackDispatcher kind 2.
     */
    public final void verifyPayment(int i, String orderId, String stage) {
        // A null or empty order id sends nothing, which also ends the polling chain.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Disposable subscription = RxUtils.subscribe(ApiProvider.requestPaymentVerify(PaymentRequests.fromBundle(this.args), i),
                new CallbackDispatcher(0, this, stage), new app.billing.CallbackDispatcher(2, this, stage));
        // Adding the subscription here lets onDestroy cancel it.
        this.disposables.add(subscription);
    }

    public final void showPaymentResult(String result, String message) {
        // The result and message are stored in args, so the saved state and the close event both
        // carry them.
        this.args.putString("extra_result", result);
        this.args.putString("extra_msg", message);
        // On success the recharge result is sent, the footer replaces the content and no further
        // request is made, which ends the polling.
        if (TextUtils.equals("success", result)) {
            BillingManager billingManager = BillingManager.getInstance();
            Bundle bundle = this.args;
            BillingManager.sendRechargeResult(bundle);
            this.binding.footerLayout.setVisibility(0);
            this.binding.contentLayout.setVisibility(8);
            this.binding.headerLayout.setVisibility(8);
            this.binding.pendingButton.setVisibility(8);
            this.binding.titleView.setText(2131886942);
            EventReporter.reportUpiPaymentDialogShow(this.args);
            return;
        }
        String nextStage = "PaymentPendingStage1";
        // For example, with timeoutSeconds 30 and a start 31.2 s ago, 31 >= 30 selects the timeout
        // layout and stage 2.
        if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - this.startTimeMillis)) >= this.timeoutSeconds) {
            this.binding.footerLayout.setVisibility(8);
            this.binding.contentLayout.setVisibility(8);
            this.binding.headerLayout.setVisibility(0);
            this.binding.pendingButton.setVisibility(8);
            // The layout switch repeats on every later failure, but the event is tracked only
            // once.
            if (!this.timeoutShown) {
                this.timeoutShown = true;
                Bundle bundle2 = this.args;
                EventParams params = EventReporter.baseParams();
                params.putAll(EventReporter.bundleParams(bundle2));
                EventReporter.trackEvent("event_upi_payment_polling_timeout_show", params);
            }
            nextStage = "PaymentPendingStage2";
        }
        // Every non-success response sends another request with 5, both before and after the
        // timeout.
        verifyPayment(5, this.args.getString("orderId"), nextStage);
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // This uses the same fallback as PaymentMessageDialog: add with commitAllowingStateLoss
        // when show throws and the fragment is not yet added.
        try {
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, str);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
