/*
 * Applies the result that the web page reports back, on the UI thread. It stores success and
 * reason in the activity's view model. On success it walks the cached payment channels and clears
 * the fill-in page config of each channel whose page URL equals the one just shown, and of
 * matching backup channels under such a channel. Channels cleared this way no longer carry a page
 * config for later purchases.
 */
package app.billing.userinfo;

import android.text.TextUtils;

import app.features.PaymentChannelManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;

public final class ClearChannelUrlTask implements Runnable {
    public final FillUserInfoActivity activity;
    public final boolean success;
    public final String reason;

    public ClearChannelUrlTask(FillUserInfoActivity activity, boolean success, String reason) {
        this.activity = activity;
        this.success = success;
        this.reason = reason;
    }

    @Override
    public final void run() {
        FillUserInfoActivity activity = this.activity;
        FillUserInfoViewModel viewModel = activity.viewModel;
        // The result is recorded even on failure, so the view model always holds the latest
        // report.
        viewModel.success = success;
        viewModel.reason = reason;
        if (success) {
            // The info was submitted, so no channel needs this fill-in page any more.
            PaymentChannelManager instance = PaymentChannelManager.getInstance();
            VCProto.FillUserInfoPageConfig pageConfig = viewModel.pageConfig;
            instance.getClass();
            // Without a page URL there is nothing to match against, so the channel list is left
            // untouched.
            if (pageConfig != null && !TextUtils.isEmpty(pageConfig.url)) {
                VCProto.PaymentChannelsV2Response paymentChannelsV2Response = instance.paymentChannels;
                if (paymentChannelsV2Response != null) {
                    VCProto.PaymentChannel[] paymentChannelArr = paymentChannelsV2Response.channels;
                    if (paymentChannelArr != null && paymentChannelArr.length != 0) {
                        for (VCProto.PaymentChannel paymentChannel : paymentChannelArr) {
                            if (paymentChannel != null) {
                                VCProto.FillUserInfoPageConfig fillUserInfoPageConfig = paymentChannel.fuipc;
                                // TextUtils.equals treats two null URLs as equal, but
                                // pageConfig.url is known to be non-empty at this point.
                                if (fillUserInfoPageConfig != null && TextUtils.equals(fillUserInfoPageConfig.url, pageConfig.url)) {
                                    paymentChannel.fuipc = null;
                                    // Backups are only visited under a parent whose own config
                                    // matched; a matching backup under a non-matching parent keeps
                                    // its config.
                                    VCProto.PaymentChannel[] paymentChannelArr2 = paymentChannel.backUpChannels;
                                    if (paymentChannelArr2 != null) {
                                        for (VCProto.PaymentChannel paymentChannel2 : paymentChannelArr2) {
                                            if (paymentChannel2 != null) {
                                                VCProto.FillUserInfoPageConfig fillUserInfoPageConfig2 = paymentChannel2.fuipc;
                                                if (fillUserInfoPageConfig2 != null && TextUtils.equals(fillUserInfoPageConfig2.url, pageConfig.url)) {
                                                    paymentChannel2.fuipc = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
