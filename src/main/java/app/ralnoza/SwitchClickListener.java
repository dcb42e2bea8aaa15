package app.ralnoza;

import android.view.View;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.module.faceu.FaceItemView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

/**
 * Routes one click to one of two handlers chosen by kind. Target and payload are cast to the
 * types that kind expects, so a mismatch throws ClassCastException when the view is tapped.
 */
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the handler: 0 for a coin store item, 1 for a face item; anything else does nothing.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    public SwitchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Target must be a RalnoZaAnimatedHolder and payload its item. With no listener set,
            // the tap is ignored.
            case 0: {
                RalnoZaAnimatedHolder holder = (RalnoZaAnimatedHolder) target;
                RalnoZaItemWrapper item = (RalnoZaItemWrapper) payload;
                ItemClickListener2<RalnoZaItemWrapper> listener = holder.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            case 1:
                FaceItemView.handleReportClick((FaceItemView) target, (VCProto.VCard) payload, view);
                return;
            default:
                return;
        }
    }
}
