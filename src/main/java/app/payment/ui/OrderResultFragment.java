/*
 * Dialog fragment that shows the outcome of a payment order taken from the "order_detail" and
 * "result" arguments. refreshUi runs on every start and renders one of three states: "success",
 * "pending", or failure for any other value. While the order is pending, handleMessage asks the
 * host activity for the order status every 30 seconds. A six-tick countdown also relabels the
 * secondary button, and then onCountdownFinished shows a spinner and asks again. releaseResources
 * stops both, and dismissing the dialog finishes the host activity.
 */
package app.payment.ui;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.SupportDialogBinding;
import app.session.SessionManager;
import support.AIHelpLauncher;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentPaymentCallback;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ScreenshotObserver;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableMap;

public class OrderResultFragment extends AppCompatDialogFragment implements Handler.Callback {
    public static final int DEFAULT_CODE;
    public SupportDialogBinding binding;
    public Disposable disposable;
    /**
     * Must be an IntentPaymentCallback: handleMessage and onCountdownFinished cast it, so any
     * other implementation throws ClassCastException.
     */
    public PaymentCallback listener;
    /**
     * Runs handleMessage on the main thread; releaseResources sets it to null and nothing
     * recreates it, so polling cannot restart in this instance.
     */
    public Handler localHandler = new Handler(Looper.getMainLooper(), this);
    public VCProto.OrderDetail order = null;
    /**
     * "success" and "pending" are recognised; any other value, including null, renders as a
     * failure.
     */
    public String result;
    public Animation spinAnim;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Declares no methods; callers cast it to IntentPaymentCallback.
     */
    public interface PaymentCallback {
    }

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            this.listener = null;
            releaseResources();
            SupportDialogBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.iconTwo.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    // Re-queries the order status every 30 seconds while the payment is pending.
    @Override
    public final boolean handleMessage(Message message) {
        Objects.toString(message);
        // Polling continues only for message 10085 while the result is pending; otherwise this
        // returns false and does not reschedule, which ends polling.
        if (message.what != 10085 || !"pending".equals(this.result)) {
            return false;
        }
        PaymentCallback paymentCallback = this.listener;
        if (paymentCallback != null) {
            IntentPaymentCallback intentPaymentCallback = (IntentPaymentCallback) paymentCallback;
            int flag = IntentPaymentActivity.defaultFlag;
            intentPaymentCallback.activity.requestOrderStatus();
        }
        // Reschedules itself 30000 ms ahead, the same delay onCreateView uses for the first poll.
        this.localHandler.sendEmptyMessageDelayed(10085, 30000);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL; the second argument is a theme resource.
        setStyle(0, 16973831);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, order and result stay null, which renders as a failure with no
            // order details.
            this.order = (VCProto.OrderDetail) getArguments().getParcelable("order_detail");
            this.result = getArguments().getString("result");
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), 2130772028);
        this.spinAnim = loadAnimation;
        // A repeat count of -1 is Animation.INFINITE, so the spinner runs until clearAnimation.
        loadAnimation.setRepeatCount(-1);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (SupportDialogBinding) DataBindingUtil.inflate(layoutInflater, 2131493144, null, false);
        this.binding.primaryButton.setOnClickListener(new com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener(this, 1));
        this.binding.iconOne.setOnClickListener(new com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener(this, 1));
        this.binding.secondaryButton.setOnClickListener(new com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener(this, 2));
        // The first poll is queued whatever the result; handleMessage ignores it unless the result
        // is still pending by then.
        this.localHandler.sendEmptyMessageDelayed(10085, 30000);
        // ORs in the underline flag and keeps the paint's other flags.
        this.binding.textOne.getPaint().setFlags(this.binding.textOne.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.binding.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AIHelpLauncher.launch(SessionManager.getCurrentJid(), "", "recharge_support");
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        SupportDialogBinding supportDialogBinding = this.binding;
        if (supportDialogBinding != null) {
            supportDialogBinding.iconTwo.clearAnimation();
        }
        // With a usable host activity, dismissing stops polling and finishes that activity.
        if (UIHelper.isValidActivity(getActivity())) {
            releaseResources();
            getActivity().finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-rendered on each start, which also restarts the pending countdown.
        refreshUi();
        String[] screens = ScreenshotObserver.SCREENS;
        // Registered here and unregistered in onStop, so the pair brackets the time the dialog is
        // started.
        ScreenshotObserver.Holder.INSTANCE.register(this.binding.supportView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        String[] screens = ScreenshotObserver.SCREENS;
        ScreenshotObserver.Holder.INSTANCE.unregister(this.binding.supportView);
    }

    public final void refreshUi() {
        if (this.binding != null) {
            VCProto.OrderDetail orderDetail = this.order;
            if (orderDetail != null) {
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // valid ISO 4217 currency.
                if (!TextUtils.isEmpty(orderDetail.currency)) {
                    this.binding.textThree.setText(getString(2131886928, Currency.getInstance(this.order.currency).getSymbol(), this.order.amount));
                }
                TextView textView = this.binding.textSeven;
                long payTime = this.order.payTime;
                String pattern = DensityUtils.PATTERN;
                // payTime is read as epoch milliseconds and shown in the device's default locale.
                textView.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(payTime)));
                this.binding.textEight.setText(String.valueOf(this.order.userId));
                this.binding.textFour.setText(this.order.orderId);
            }
            // Hides the spinner row first so each branch starts from the same state.
            SupportDialogBinding currentBinding = this.binding;
            if (currentBinding != null) {
                currentBinding.iconTwo.clearAnimation();
                this.binding.iconTwo.setVisibility(View.INVISIBLE);
                this.binding.rowOne.setVisibility(View.GONE);
            }
            if ("success".equals(this.result)) {
                // A final result stops polling and any countdown.
                releaseResources();
                SupportDialogBinding successBinding = this.binding;
                if (successBinding != null) {
                    successBinding.rowOne.setVisibility(View.GONE);
                    this.binding.rowThree.setVisibility(View.GONE);
                    this.binding.rowTwo.setVisibility(View.VISIBLE);
                    this.binding.iconThree.setBackgroundResource(2131232215);
                    this.binding.textFive.setTextColor(getResources().getColor(2131099739));
                    this.binding.textFive.setText(getString(2131886941));
                    if (isAdded() && getContext() != null) {
                        this.binding.primaryButton.setBackground(ContextCompat.getDrawable(getContext(), 2131230955));
                        this.binding.primaryButton.setTextColor(ContextCompat.getColor(getContext(), 2131100585));
                    }
                    this.binding.primaryButton.setVisibility(View.VISIBLE);
                }
            } else if ("pending".equals(this.result)) {
                SupportDialogBinding pendingBinding = this.binding;
                if (pendingBinding != null) {
                    pendingBinding.rowTwo.setVisibility(View.GONE);
                    this.binding.rowOne.setVisibility(View.GONE);
                    this.binding.rowThree.setVisibility(View.VISIBLE);
                    this.binding.iconThree.setBackgroundResource(2131232217);
                    this.binding.textFive.setTextColor(getResources().getColor(2131099742));
                    this.binding.textFive.setText(getString(2131886937));
                    this.binding.secondaryButton.setVisibility(View.VISIBLE);
                    // Disposes any earlier countdown, so repeated renders such as each onStart
                    // never run two at once.
                    UIHelper.dispose(this.disposable);
                    // Emits 0 to 5, one per second, the first at once; mapped to 6 down to 1, the
                    // subscriber shows 5s to 0s, and onCountdownFinished runs about five seconds
                    // after the start.
                    Observable source = Observable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS);
                    RemainingSecondsMapper mapper = new RemainingSecondsMapper();
                    // Timer work runs on the io scheduler and results arrive on the main thread,
                    // where the subscriber touches views.
                    new ObservableMap<>(source, mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CountdownSubscriber(this));
                }
            } else {
                // Any other result, including null, is shown as a failure and stops polling.
                releaseResources();
                SupportDialogBinding failedBinding = this.binding;
                if (failedBinding != null) {
                    failedBinding.rowOne.setVisibility(View.GONE);
                    this.binding.rowThree.setVisibility(View.GONE);
                    this.binding.rowTwo.setVisibility(View.VISIBLE);
                    this.binding.iconThree.setBackgroundResource(2131232208);
                    this.binding.textFive.setTextColor(getResources().getColor(2131099740));
                    this.binding.textFive.setText(getString(2131886932));
                    if (isAdded() && getContext() != null) {
                        this.binding.primaryButton.setBackground(ContextCompat.getDrawable(getContext(), 2131231102));
                        this.binding.primaryButton.setTextColor(ContextCompat.getColor(getContext(), 2131099741));
                    }
                    this.binding.primaryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The null check lets repeated calls skip the handler once it has been cleared.
     */
    public final void releaseResources() {
        UIHelper.dispose(this.disposable);
        Handler handler = this.localHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.localHandler = null;
    }

    /**
     * Called when the countdown completes: shows the spinner row and requests the status at once,
     * in addition to the 30-second poll.
     */
    public final void onCountdownFinished() {
        if (this.binding != null) {
            this.binding.rowTwo.setVisibility(View.GONE);
            this.binding.rowThree.setVisibility(View.GONE);
            this.binding.rowOne.setVisibility(View.VISIBLE);
            this.binding.iconTwo.setVisibility(View.VISIBLE);
            this.binding.iconTwo.startAnimation(this.spinAnim);
            PaymentCallback paymentCallback = this.listener;
            if (paymentCallback != null) {
                IntentPaymentCallback intentPaymentCallback = (IntentPaymentCallback) paymentCallback;
                int flag = IntentPaymentActivity.defaultFlag;
                intentPaymentCallback.activity.requestOrderStatus();
            }
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.add(this, tag);
                beginTransaction.commitAllowingStateLoss();
            }
        }
    }
}
