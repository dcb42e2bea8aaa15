/*
 * Forwards a tap to the given holder's listener with the item captured at bind time, and does
 * nothing when the holder has no listener.
 */
package app.ralnoza;

import android.view.View;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

public final class RalnoZaItemClickListener implements View.OnClickListener {

    public final RalnoZaBasicHolder holder;

    public final RalnoZaItemWrapper item;

    public RalnoZaItemClickListener(RalnoZaBasicHolder holder, RalnoZaItemWrapper item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the holder on each tap, not stored at construction.
        ItemClickListener2<RalnoZaItemWrapper> listener = holder.listener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
