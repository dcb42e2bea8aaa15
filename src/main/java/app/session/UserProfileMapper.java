/*
 * Maps a jid to a UserProfile by loading the matching User from the local user DAO and converting
 * it; login uses this for the own profile.
 */
package app.session;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;

import runtime.internal.StringUtils;
import io.reactivex.functions.Function;

public final class UserProfileMapper implements Function {

    public final Object apply(Object objJid) throws Exception {
        String jid = (String) objJid;
        User user = StringUtils.getUserDao().loadUserFromJid(jid);
        return UserProfile.convert(user);
    }
}
