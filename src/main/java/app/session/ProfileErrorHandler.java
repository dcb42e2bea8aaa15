/*
 * Error side of the login profile load: it prints the failure's stack trace and, when a callback
 * is present, hands it the profile the SessionManager already holds.
 */
package app.session;

import com.selrevan.video.live.chat.utility.ResultCallback;

import errors.ErrorConsumer;

public final class ProfileErrorHandler extends ErrorConsumer {
    public final SessionManager sessionManager;
    public final ResultCallback callback;

    public ProfileErrorHandler(SessionManager manager) {
        sessionManager = manager;
        callback = null;
    }

    public final void accept(Throwable e) throws Exception {
        e.printStackTrace();

        ResultCallback cb = callback;
        if(cb != null) cb.onResult(sessionManager.userProfile);
    }
}
