package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/** Told by SessionManager when the account info (coins, vip) changes. */
public interface AccountInfoListener {
    void onChange(VCProto.AccountInfo accountInfo);
}
