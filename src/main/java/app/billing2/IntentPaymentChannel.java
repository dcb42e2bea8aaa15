/*
 * Payment handler of channel type "INTENT" that sends a purchase to another installed app through
 * IntentPaymentActivity. It falls back to the first backup channel when no app can be used. pay
 * checks the SKU, then calls startPayment either directly or after a dialog wrapped in
 * PayCallback. startPayment resolves candidate apps. With none, it asks createUnknownResult
 * whether the backup channel fits this SKU; if so, fallbackToChannel clones the registered handler
 * for that channel type from the PaymentManager and pays with the clone. Otherwise it launches one
 * app directly or shows a PaymentAppPickerFragment that gets this handler.
 */
package app.billing2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.PaymentAppPickerFragment;
import com.selrevan.video.live.chat.module.billing.util.FlaggedValue;

import app.analytics.EventReporter;

import app.billing.PaymentManager;

import params.EventParams;

import java.util.ArrayList;
import java.util.List;

public final class IntentPaymentChannel extends PaymentHandler {

    public IntentPaymentChannel(Context context, app.billing.PaymentListener callback) {
        super(context, callback);
    }

    @Override
    public void onInit() {

    }

    @Override
    public String getChannelType() {
        return "INTENT";
    }

    /**
     * Copies the channel config, extras and fragment manager into a fresh instance, so
     * fallbackToChannel can call setPaymentChannel on the copy without changing the handler
     * registered in the manager.
     */
    @Override
    public PaymentHandler clone() {
        PaymentHandler clone = new IntentPaymentChannel(context, callback);
        clone.setPaymentChannel(paymentChannel);
        clone.extras.putAll(this.extras);
        clone.fragmentManager = this.fragmentManager;
        return clone;
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void pay(final Context context, final SkuItem skuItem, final ApiCallbacks callback) {
        if (!hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem", null);
            return;
        }
        if (!hasUserInfoPage()) {
            startPayment(context, skuItem, callback);
        } else {
            showPaymentDialog(skuItem, new PayCallback(this, context, skuItem, callback));
        }
    }

    /**
     * Takes one of three paths: fallback or a "not installed" report when no app resolves, a
     * direct launch when findDirectApp names a package, or the app picker otherwise.
     */
    public void startPayment(Context context, SkuItem skuItem, ApiCallbacks callback) {
        ArrayList<String> list = resolveIntentApps(context);
        Bundle logBundle = this.extras;
        if (list == null || list.isEmpty()) {
            // The flag is true only when the first backup channel exists, has an icon2 and lists a
            // payInfo for this SKU.
            FlaggedValue<String> paymentStatus = createUnknownResult(skuItem.getProductId());
            // Copies the extras so that adding "sku" for these events leaves this.extras
            // untouched.
            Bundle unknownExtras = new Bundle(logBundle);
            unknownExtras.putString("sku", skuItem.getProductId());
            EventReporter.reportSparePaymentShowResult(paymentStatus.flag, paymentStatus.value, unknownExtras, getBackupChannelLabel(), true);
            boolean fallback = false;
            if (paymentStatus.flag) {
                EventReporter.reportSparePaymentLaunch(unknownExtras, "not_installed_app", getBackupChannelLabel(), true);
                fallback = fallbackToChannel(skuItem, "resolve_fallback", callback);
            }
            // Also reached when eligibility passed but fallbackToChannel returned false. The toast
            // appears only when getNoAppDescription is non-empty, while the not-installed event is
            // reported in every case.
            if (!fallback) {
                String label = getNoAppDescription();
                if (!TextUtils.isEmpty(label)) {
                    Toast.makeText(MiApp.instance, label, Toast.LENGTH_SHORT).show();
                }
                EventReporter.reportPaymentNotInstalledApp(logBundle, skuItem.getProductId());
            }
            return;
        }
        // Set before either launch path so later steps can record how the payment started.
        launchSource = "resolve_success";
        String packageName = findDirectApp(list);
        if (!TextUtils.isEmpty(packageName)) {
            launchIntentPage(packageName, skuItem, true);
        } else {
            // The fragment manager is taken lazily from the hosting activity and only when this
            // handler's context is a MiVideoChatActivity; without one the picker cannot be shown.
            if (fragmentManager == null && this.context instanceof MiVideoChatActivity) {
                fragmentManager = ((MiVideoChatActivity) this.context).getSupportFragmentManager();
            }
            if (fragmentManager == null) {
                reportError(skuItem, "fragment manager null", null);
                return;
            }
            // The picker receives its own copy of the resolved package list.
            ArrayList<String> replicaList = new ArrayList<String>(list);
            PaymentAppPickerFragment fragment = PaymentAppPickerFragment.newInstance(replicaList, this, skuItem, paymentChannel.icon, null);
            fragment.show(fragmentManager, PaymentAppPickerFragment.class.getSimpleName());
            String sku = skuItem.getProductId();
            EventParams params = EventReporter.baseParams();
            params.putAll(EventReporter.bundleParams(logBundle));
            params.put("sku", sku);
            EventReporter.trackEvent("event_payment_choose_app_page_show", params);
        }
    }

    @Override
    public void onItemSelected(SkuItem skuItem) {
        // Runs the same eligibility check as the no-app path and does nothing when the backup
        // channel does not fit this SKU. The fallback gets no ApiCallbacks here.
        FlaggedValue<String> paymentStatus = createUnknownResult(skuItem.getProductId());
        if (!paymentStatus.flag) {
            return;
        }
        Bundle backupExtras = new Bundle(extras);
        backupExtras.putString("sku", skuItem.getProductId());
        EventReporter.reportSparePaymentLaunch(backupExtras, "click", getBackupChannelLabel(), false);
        fallbackToChannel(skuItem, "click_backup", null);
    }

    /**
     * Builds the label as channelName + "_" + channelType of the first backup channel, e.g. name
     * "alpha" and type "WEBVIEW" give "alpha_WEBVIEW". It returns null when any step is missing.
     */
    public String getBackupChannelLabel() {
        if (paymentChannel == null) {
            return null;
        }
        VCProto.PaymentChannel[] channels = paymentChannel.backUpChannels;
        if (channels == null || channels.length < 1) {
            return null;
        }
        VCProto.PaymentChannel channel = channels[0];
        if (channel == null) {
            return null;
        }
        return channel.channelName + "_" + channel.channelType;
    }

    /**
     * Both callers here call this only after createUnknownResult returned true, which guarantees
     * paymentChannel, a non-empty backUpChannels and a first entry. It returns true only when a
     * payInfo matched the SKU and the clone was registered.
     */
    public boolean fallbackToChannel(final SkuItem skuItem, String from, final ApiCallbacks callback) {
        VCProto.PaymentChannel channel = paymentChannel.backUpChannels[0];
        if (channel == null) {
            return false;
        }
        boolean success = false;
        app.billing.PaymentListener host = this.callback;
        if (host != null) {
            // This cast requires that the listener given to the constructor be a PaymentManager.
            PaymentManager manager = (PaymentManager) host;
            // A GOOGLEPAY backup is refused and only reported.
            if (TextUtils.equals(channel.channelType, "GOOGLEPAY")) {
                EventReporter.reportPaymentChannelShowFailed("google pay not supported for fallback", null);
            } else {
                PaymentHandler handler = (PaymentHandler) manager.channelMap.get(channel.channelType);
                if (handler == null) {
                    EventReporter.reportPaymentChannelShowFailed("channel not found for fallback:" + channel.channelType, null);
                } else {
                    // The backup runs on a clone, so the handler kept in channelMap keeps its own
                    // channel settings.
                    PaymentHandler clone = handler.clone();
                    VCProto.PayInfo[] payInfos = channel.payInfos;
                    if (payInfos != null) {
                        // The first payInfo whose sku equals the product id builds the option
                        // view, sets the backup channel on the clone and adds the clone to
                        // addedChannels.
                        for (VCProto.PayInfo payInfo : payInfos) {
                            if (TextUtils.equals(payInfo.sku, skuItem.getProductId())) {
                                clone.intentView = PaymentManager.buildOption(payInfo, channel, skuItem, clone.hashCode());
                                clone.setPaymentChannel(channel);
                                manager.addedChannels.add(clone);
                                success = true;
                                break;
                            }
                        }
                        // The clone is paid with even when no payInfo matched. The return value
                        // then stays false, so startPayment also shows the no-app path.
                        clone.launchSource = from;
                        clone.pay(manager.context, skuItem, callback);
                        return success;
                    } else {
                        EventReporter.reportPaymentChannelShowFailed("payInfos null for fallback:" + channel.channelType, null);
                    }
                }
            }
        }
        return success;
    }

    public void launchIntentPage(String packageName, SkuItem skuItem, boolean autoLaunch) {
        // Defaults of 30 and 0 hold unless the channel has an intentConfig. Both values are passed
        // to IntentPaymentActivity as extras.
        int pendingTimeout = 30;
        int startType = 0;
        VCProto.IntentConfig intentConfig;
        if (paymentChannel != null && (intentConfig = paymentChannel.intentConfig) != null) {
            pendingTimeout = intentConfig.pendingTimeOut;
            startType = intentConfig.startActivityType;
        }
        Bundle logBundle = buildLogBundle(skuItem, packageName);
        String sku = skuItem.getProductId();
        EventParams params = EventReporter.baseParams();
        params.putAll(EventReporter.bundleParams(logBundle));
        params.put("sku", sku);
        params.put("auto_launch", String.valueOf(autoLaunch));
        EventReporter.trackEvent("event_payment_intent_page_show", params);

        // "auto_launch" goes into the bundle only after the show event was tracked, where it was
        // already sent as a param.
        logBundle.putString("auto_launch", String.valueOf(autoLaunch));
        Intent intent = new Intent(context, IntentPaymentActivity.class);
        intent.putExtra("extra_data", logBundle);
        intent.putExtra("pendingTimeOut", pendingTimeout);
        intent.putExtra("startType", startType);
        context.startActivity(intent);
    }

    @Override
    public FlaggedValue<String> createUnknownResult(String sku) {
        if (paymentChannel == null || paymentChannel.backUpChannels == null) {
            return new FlaggedValue<>("Payment Channel null", false);
        }
        if (paymentChannel.backUpChannels.length < 1) {
            return new FlaggedValue<>("Backup Channel null or empty", false);
        }
        VCProto.PaymentChannel backupChannel = paymentChannel.backUpChannels[0];
        if (backupChannel == null) {
            return new FlaggedValue<>("Backup Channel item null", false);
        }
        if (TextUtils.isEmpty(backupChannel.icon2)) {
            return new FlaggedValue<>("Backup Channel icon null", false);
        }
        VCProto.PayInfo[] payInfos = backupChannel.payInfos;
        if (payInfos == null) {
            return new FlaggedValue<>("no payInfo config", false);
        }
        boolean match = false;
        for (VCProto.PayInfo payInfo : payInfos) {
            if (TextUtils.equals(payInfo.sku, sku)) {
                match = true;
                break;
            }
        }
        return match ? new FlaggedValue<>("No Error", true) : new FlaggedValue<>(
                "sku mismatch", false);
    }
}
