/*
 * Final step of the two-step logout started by XmppLogoutCallback: whatever the XMPP logout
 * result, the original caller's callback gets success with null data.
 */
package app.login;

import com.selrevan.video.live.chat.module.api.ApiCallback;

public final class LogoutCallback implements ApiCallback<Void> {

    public final XmppLogoutCallback xmppLogoutCallback;

    public LogoutCallback(XmppLogoutCallback xmppLogoutCallback) {
        this.xmppLogoutCallback = xmppLogoutCallback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        xmppLogoutCallback.callback.onSuccess(null);
    }

    @Override
    public void onFail(String s) {
        xmppLogoutCallback.callback.onSuccess(null);
    }
}
