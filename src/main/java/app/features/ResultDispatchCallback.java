/*
 * Bundles two main-info handlers behind one ResultCallback: kind 0 reloads the SKU cache after a
 * good response, and any other kind finishes the loading step of the registration age screen.
 * target is cast to the type the chosen branch needs.
 */
package app.features;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;
import com.selrevan.video.live.chat.utility.ResultCallback;

import app.ads.DispatchClickListener2;
import app.billing2.GooglePayChannel;
import app.databinding.TextStatsBinding;

// Two main-info callbacks in one class; kind selects which one runs.
public final class ResultDispatchCallback implements ResultCallback {
    public final Object target;
    public final int kind;

    public ResultDispatchCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final RegisterAgeActivity registerAgeActivity = (RegisterAgeActivity) this.target;
                final VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) o;
                final int requestCode = RegisterAgeActivity.REQUEST_CODE;
                ((TextStatsBinding) registerAgeActivity.binding).countView.setEnabled(true);
                // A null response or status -1 falls back to the device clock, so serverTime is
                // always set before the label gets its click listener.
                if (mainInfoResponse == null || mainInfoResponse.status == -1) {
                    registerAgeActivity.serverTime = System.currentTimeMillis();
                }
                else {
                    registerAgeActivity.serverTime = mainInfoResponse.serverTime;
                }
                registerAgeActivity.dismissLoading();
                ((TextStatsBinding) registerAgeActivity.binding).labelView.setOnClickListener(new DispatchClickListener2(registerAgeActivity, 15));
                break;
            }
            case 0: {
                final SkuCache skuCache = (SkuCache) this.target;
                final VCProto.MainInfoResponse mainInfoResponse2 = (VCProto.MainInfoResponse) o;
                skuCache.getClass();
                // Only status 1 reloads; any other response, including null, is ignored.
                if (mainInfoResponse2 != null && mainInfoResponse2.status == 1) {
                    skuCache.reload();
                    final SkuCacheListener listener = skuCache.listener;
                    if (listener != null) {
                        ((GooglePayChannel)listener).restorePurchases();
                    }
                    break;
                }
                break;
            }
        }
    }
}
