/*
 * Routes a tap to one of two handlers picked by kind, casting the stored target and data to the
 * types that handler expects. Kind 0 forwards the item to a RalnoZaStandardHolder's listener, and
 * any other kind runs an optional click listener and then dismisses a MenuBottomSheet.
 */
package app.ralnoza;

import android.view.View;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaItemWrapper;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 dispatches to a coin store item, any other value to a bottom sheet action.
     */
    public final int kind;

    public final Object target;

    public final Object data;

    public DialogClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        // For non-zero kinds the sheet is dismissed even when no listener was given, and the
        // wrapped listener always runs before the dismiss.
        if (kind != 0) {
            MenuBottomSheet sheet = (MenuBottomSheet) target;
            View.OnClickListener listener = (View.OnClickListener) data;
            int requestCode = MenuBottomSheet.REQUEST_CODE;
            if (listener != null) {
                listener.onClick(view);
            }
            sheet.dismissAllowingStateLoss();
            return;
        }
        RalnoZaStandardHolder holder = (RalnoZaStandardHolder) target;
        RalnoZaItemWrapper item = (RalnoZaItemWrapper) data;
        ItemClickListener2<RalnoZaItemWrapper> itemListener = holder.listener;
        if (itemListener != null) {
            itemListener.onItemClick(item);
        }
    }
}
