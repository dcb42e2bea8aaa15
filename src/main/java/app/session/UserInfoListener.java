package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/** Told by SessionManager when the signed-in user's info changes. */
public interface UserInfoListener {
    void onUserInfoUpdated(VCProto.UserInfo userInfo);
}
