/*
 * Base class for payment channel handlers. A subclass supplies its channel type, its init step and
 * its pay step. This class holds the server-sent channel config and an extras bundle of logging
 * keys that later calls share. Call setPaymentChannel before the config helpers: findDirectApp,
 * getNoAppDescription and hasUserInfoPage return null or false while no channel is set. Log
 * bundles start from extras and add SKU fields, showPaymentDialog passes one to a dialog fragment,
 * and errors go to the injected listener's showError; reset clears the per-session fragmentManager
 * and progressDialog.
 */
package app.billing2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.FlaggedValue;
import com.selrevan.video.live.chat.ui.widgets.SimpleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.media.ChatHelper;
import app.billing.userinfo.PaymentDialogFragment;
import channel.ChannelHelper;
import io.reactivex.disposables.Disposable;
import requests.PaymentRequests;

public abstract class PaymentHandler {

    /**
     * Set it through setPaymentChannel so its type and name are copied into extras; assigning the
     * field directly skips that copy.
     */
    public VCProto.PaymentChannel paymentChannel;
    /**
     * Logging keys shared by every bundle built here: the constructor adds channel_type, and
     * setPaymentChannel adds the name and the user-info keys.
     */
    public final Bundle extras = new Bundle();
    public String launchSource = null;
    /**
     * Required by showPaymentDialog; after reset it is null, so the dialog is not shown and an
     * error is reported instead.
     */
    public FragmentManager fragmentManager;
    /**
     * Receives the errors from reportError; this is a different type from the nested
     * PaymentListener, which is the dialog's confirm/dismiss callback.
     */
    public final app.billing.PaymentListener callback;
    /**
     * Owned by this handler; dismissProgress closes it and sets the field to null.
     */
    public SimpleDialog progressDialog;
    public final Context context;

    public com.selrevan.video.live.chat.module.billing.ui.intent.OptionItem intentView;

    /**
     * Turns the bundle into a verify request and subscribes with the given success and error
     * consumers; the caller keeps the returned Disposable to cancel the call.
     */
    public static Disposable verifyPayment(Bundle bundle, io.reactivex.functions.Consumer consumer, io.reactivex.functions.Consumer errorConsumer) {
        return runtime.internal.RxUtils.subscribe(ApiProvider.requestPaymentVerify(PaymentRequests.fromBundle(bundle)), consumer, errorConsumer);
    }

    public static boolean hasProductId(SkuItem skuItem) {
        return skuItem != null && !TextUtils.isEmpty(skuItem.getProductId());
    }

    public final String getSourceType() {
        return this.extras.getString("source_type");
    }

    public final String getSource() {
        return this.extras.getString("source");
    }

    public final String getTargetJid() {
        return this.extras.getString("targetJid");
    }

    public void onStart() {
    }

    public void onItemSelected(SkuItem skuItem) {
    }

    public abstract String getChannelType();

    public abstract void pay(Context context, SkuItem skuItem, ApiCallbacks apiCallback);

    public abstract void onInit();

    /**
     * Returns the first package in the channel's directApps that also appears in installedApps, so
     * config order wins over install order: directApps [a, b] with installed [b, a] gives a.
     * Returns null when the channel, config or list is missing, the list is empty, or nothing
     * matches.
     */
    public final String findDirectApp(ArrayList<String> installedApps) {
        VCProto.IntentConfig intentConfig;
        VCProto.PaymentChannel paymentChannel = this.paymentChannel;
        if (paymentChannel != null && (intentConfig = paymentChannel.intentConfig) != null) {
            String[] directApps = intentConfig.directApps;
            if (directApps != null) {
                if (directApps.length > 0) {
                    int length = directApps.length;
                    for (int index = 0; index < length; index++) {
                        String packageName = directApps[index];
                        if (installedApps.contains(packageName)) {
                            return packageName;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public PaymentHandler clone() {
        throw new UnsupportedOperationException();
    }

    /**
     * Starts from a copy of extras so the keys added below don't change shared state; skuItem must
     * not be null, while packageName may be null, as showPaymentDialog passes it.
     */
    public final Bundle buildLogBundle(SkuItem skuItem, String packageName) {
        Bundle bundle = new Bundle(this.extras);
        bundle.putString("sku", skuItem.getProductId());
        bundle.putString("currency", skuItem.getCurrency());
        bundle.putString("price", skuItem.getPrice());
        bundle.putString("package_name", packageName);
        bundle.putFloat("extra_log_discount", skuItem.getLogPurchasediscount());
        bundle.putString("launch_source", this.launchSource);
        VCProto.PaymentChannel paymentChannel = this.paymentChannel;
        // channel_type and channel_name are written again from the current channel and replace the
        // values copied from extras.
        if (paymentChannel != null) {
            bundle.putString("channel_type", paymentChannel.channelType);
            bundle.putString("channel_name", this.paymentChannel.channelName);
        }
        bundle.putDouble("extra_price_micros", ChatHelper.microsToSeconds(skuItem.getPriceMicros()));
        return bundle;
    }

    /**
     * Ignores input and always returns "unknown" with a false flag; a subclass can override this
     * to classify the input.
     */
    public FlaggedValue<String> createUnknownResult(String input) {
        return new FlaggedValue<>("unknown", false);
    }

    /**
     * Confirm/dismiss callback that showPaymentDialog gives to PaymentDialogFragment.
     */
    public interface PaymentListener {
        void onConfirmed();

        void onDismissed();
    }

    /**
     * Returns the configured no-app text, or null when the channel or its intent config is missing
     * or the text is empty.
     */
    public final String getNoAppDescription() {
        VCProto.IntentConfig intentConfig;
        VCProto.PaymentChannel paymentChannel = this.paymentChannel;
        if (paymentChannel != null && (intentConfig = paymentChannel.intentConfig) != null && !TextUtils.isEmpty(intentConfig.noAppDescription)) {
            return this.paymentChannel.intentConfig.noAppDescription;
        }
        return null;
    }

    /**
     * Queries the installed apps for the channel, passing this subclass's simple name, then sorts
     * them by the config's appOrderList. Listed apps come first in list order without duplicates,
     * then the rest in query order. Example: installed [x, y, z] with order [z, q, x] gives [z, x,
     * y]. Returns null when the query gives null or an empty list, or when the channel has no
     * intent config.
     */
    public final ArrayList<String> resolveIntentApps(Context context) {
        VCProto.PaymentChannel paymentChannel = this.paymentChannel;
        ArrayList<String> installedApps = ChannelHelper.queryChannels(context, paymentChannel, getClass().getSimpleName());
        if (installedApps != null) {
            if (!installedApps.isEmpty()) {
                VCProto.IntentConfig intentConfig = paymentChannel.intentConfig;
                if (intentConfig == null) {
                    return null;
                }
                List appOrder = Arrays.asList(intentConfig.appOrderList);
                ArrayList<String> ordered = new ArrayList<>();
                // Working copy: each listed app is removed from it, so only unlisted apps remain
                // to append at the end.
                ArrayList remaining = new ArrayList(installedApps);
                for (int index = 0; index < appOrder.size(); index++) {
                    String packageName = (String) appOrder.get(index);
                    if (installedApps.contains(packageName)) {
                        if (!ordered.contains(packageName)) {
                            ordered.add(packageName);
                        }
                        remaining.remove(packageName);
                    }
                }
                ordered.addAll(remaining);
                return ordered;
            }
            return null;
        }
        return null;
    }

    /**
     * After this, showPaymentDialog reports an error instead of showing until a fragment manager
     * is set again; any progress dialog is also closed.
     */
    public void reset() {
        this.fragmentManager = null;
        dismissProgress();
    }

    public void dismissProgress() {
        if (this.progressDialog != null) {
            AlertDialog alertDialog = this.progressDialog.dialog;
            if (alertDialog != null) {
                // Any exception from isShowing or dismiss is swallowed, so the field is still
                // cleared below.
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        }
        this.progressDialog = null;
    }

    /**
     * Builds a log bundle with no package name and passes it to PaymentDialogFragment twice: its
     * keys are copied into the arguments, and it is also nested under "bundle". The channel is
     * stored as "payload".
     */
    public final void showPaymentDialog(SkuItem skuItem, PaymentListener paymentListener) {
        if (this.fragmentManager != null) {
            Bundle buildLogBundle = buildLogBundle(skuItem, null);
            VCProto.PaymentChannel paymentChannel = this.paymentChannel;
            PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment();
            Bundle bundle = new Bundle(buildLogBundle);
            bundle.putBundle("bundle", buildLogBundle);
            bundle.putParcelable("payload", paymentChannel);
            paymentDialogFragment.callback = paymentListener;
            paymentDialogFragment.setArguments(bundle);
            // If show throws, the method returns silently and reports no error.
            try {
                paymentDialogFragment.show(this.fragmentManager, PaymentDialogFragment.class.getSimpleName());
                return;
            } catch (Exception e) {
                return;
            }
        }
        // Reached only when there is no fragment manager; the error goes to the callback with no
        // detail.
        reportError(skuItem, "invalid skuItem", null);
    }

    /**
     * The error goes to the payment manager.
     */
    public final void reportError(SkuItem skuItem, String message, String detail) {
        this.callback.showError(message, detail);
    }

    /**
     * True only when the channel has a fill-user-info config with a non-empty URL.
     */
    public final boolean hasUserInfoPage() {
        VCProto.FillUserInfoPageConfig fillUserInfoPageConfig;
        VCProto.PaymentChannel paymentChannel = this.paymentChannel;
        if (paymentChannel != null && (fillUserInfoPageConfig = paymentChannel.fuipc) != null && !TextUtils.isEmpty(fillUserInfoPageConfig.url)) {
            return true;
        }
        return false;
    }

    /**
     * A null channel clears the field but leaves the earlier channel keys in extras. The user-info
     * URL and the mandatory flag, as a string, are added only when that config exists.
     */
    public final void setPaymentChannel(VCProto.PaymentChannel paymentChannel) {
        this.paymentChannel = paymentChannel;
        if (paymentChannel != null) {
            this.extras.putString("channel_type", paymentChannel.channelType);
            this.extras.putString("channel_name", paymentChannel.channelName);
            VCProto.FillUserInfoPageConfig fillUserInfoPageConfig = paymentChannel.fuipc;
            if (fillUserInfoPageConfig != null) {
                extras.putString("userinfo_url", fillUserInfoPageConfig.url);
                extras.putString("is_mandatory", String.valueOf(fillUserInfoPageConfig.isMandatory));
            }
        }
    }

    /**
     * getChannelType runs here, before subclass field initializers, so its result must not depend
     * on subclass instance state.
     */
    public PaymentHandler(Context context, app.billing.PaymentListener paymentCallback) {
        this.context = context;
        this.callback = paymentCallback;
        Bundle bundle = this.extras;
        bundle.putString("channel_type", getChannelType());
    }
}
