package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/** Told by SessionManager when a new main info response arrives. */
public interface MainInfoListener {
    void onMainInfoChanged(VCProto.MainInfoResponse response);
}
