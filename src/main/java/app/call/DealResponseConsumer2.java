/*
 * Handles a deal response for the VideoCallFragment2 reached through holder. Status 1 stores the
 * returned account info in the session, refreshes the emoji panel and shows one toast. A null
 * response or any other status shows a different toast.
 */
package app.call;

import io.reactivex.functions.Consumer;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;

public final class DealResponseConsumer2 implements Consumer {
    public final VideoCallFragment2.Holder holder;

    public DealResponseConsumer2(VideoCallFragment2.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) throws Exception {
        VCProto.VPBDealResponse vPBDealResponse = (VCProto.VPBDealResponse) value;
        if (vPBDealResponse != null && vPBDealResponse.status == 1) {
            // The session account is updated before the emoji panel refresh runs.
            SessionManager.getInstance().updateAccountInfo(vPBDealResponse.accountInfo);
            this.holder.outer.viewBinding.matchInfoInclude.emojiPanel.updateView();
            VideoCallFragment2 videoCallFragment2 = this.holder.outer;
            LBEToast.makeToast(videoCallFragment2.getActivity(), 2131886994, 0).show();
            return;
        }
        VideoCallFragment2 videoCallFragment22 = this.holder.outer;
        LBEToast.makeToast(videoCallFragment22.getActivity(), 2131887154, 0).show();
    }
}
