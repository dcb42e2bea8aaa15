/*
 * First step of a two-step logout: on success it starts the XMPP logout with the stored lifecycle
 * binding and lets LogoutCallback report to the original callback; on failure the message goes
 * straight to that callback and the XMPP logout is skipped.
 */
package app.login;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;

public final class XmppLogoutCallback implements ApiCallback<Void> {
    public final com.trello.rxlifecycle3.LifecycleTransformer xmppSession;
    public final ApiCallback callback;

    public XmppLogoutCallback(com.trello.rxlifecycle3.LifecycleTransformer xmppSession, ApiCallback callback) {
        this.xmppSession = xmppSession;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        LogoutCallback logoutCallback = new LogoutCallback(this);
        ApiHelper.logoutXMPP(xmppSession, logoutCallback);
    }

    @Override
    public void onFail(String s) {
        callback.onFail(s);
    }
}
