/*
 * When main info arrives, makes the payment channel manager fetch channels again for the stored
 * gp_currency value, with no callback.
 */
package app.features;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import prefs.PreferenceStore;

import app.session.MainInfoListener;

public final class CurrencyListener implements MainInfoListener {
    public final PaymentChannelManager owner;

    public CurrencyListener(final PaymentChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onMainInfoChanged(final VCProto.MainInfoResponse response) {
        // A null response is ignored and no fetch starts.
        if (response == null) {
            return;
        }
        // Zeroing the fetch time makes the age check in fetchChannels measure from boot, so after
        // ten minutes of uptime the kept channels are not reused.
        owner.lastFetchTime = 0L;
        owner.fetchChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
    }
}
