/*
 * Rx consumer for a deal response sent to VideoCallFragment's deal listener. A missing response or
 * any status other than 1 shows one toast and stops. Status 1 stores the returned account info in
 * SessionManager, redraws the emoji panel, then shows a different toast.
 */
package app.call;

import io.reactivex.functions.Consumer;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;

import app.session.SessionManager;

public final class DealResponseConsumer implements Consumer {
    public final VideoCallFragment.DealListener holder;

    public DealResponseConsumer(VideoCallFragment.DealListener holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The unchecked cast means any value of another type makes accept throw
        // ClassCastException.
        VCProto.VPBDealResponse vpbDealResponse = (VCProto.VPBDealResponse) o;
        VideoCallFragment.DealListener listener = holder;
        if (vpbDealResponse == null || vpbDealResponse.status != 1) {
            LBEToast.makeToast(listener.fragment.getActivity(), 2131887154, 0).show();
            return;
        }
        // Account info from the response is stored before the emoji panel's updateView runs.
        SessionManager.getInstance().updateAccountInfo(vpbDealResponse.accountInfo);
        listener.fragment.viewBinding.matchInfoInclude.emojiPanel.updateView();
        LBEToast.makeToast(listener.fragment.getActivity(), 2131886994, 0).show();
    }
}
