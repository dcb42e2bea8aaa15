/*
 * Success side of the login profile load. It stores a non-null UserProfile straight into the
 * SessionManager, bypassing updateUserProfile, so no profile listener is told. It then passes the
 * manager's profile, which may be the older one, to a callback if present.
 */
package app.session;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class ProfileLoadConsumer implements Consumer {
    public final SessionManager sessionManager;
    public final ResultCallback callback;

    public ProfileLoadConsumer(SessionManager manager) {
        sessionManager = manager;
        callback = null;
    }

    public final void accept(Object objProfile) throws Exception {
        UserProfile profile = (UserProfile) objProfile;
        SessionManager manager = sessionManager;
        if(profile != null) manager.userProfile = profile;
        ResultCallback cb = callback;
        if(cb != null) cb.onResult(manager.userProfile);
    }
}
