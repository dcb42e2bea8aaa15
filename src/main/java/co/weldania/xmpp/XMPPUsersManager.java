package co.weldania.xmpp;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import threads.ThreadTypes;

/**
 * The chat SDK's users of the local store, keyed by bare jid.
 */
public class XMPPUsersManager {

    /** The stored user of the jid, made on first use. */
    public synchronized User userForJid(String jid) {
        User user = ThreadTypes.fetchUser(jid);
        if (user == null) {
            user = new User();
            user.setEntityID(jid);
            DaoCore.createEntity(user);
        }
        return user;
    }
}
