package co.weldania.xmpp;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.Jid;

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

    /** The user of the jid, its name, birthday and gender read from the account's vCard (as pushUser writes them) when the server holds them. */
    public Single<User> loadUserFromJid(Jid jid) {
        return Single.fromCallable(() -> {
            User user = userForJid(jid.asBareJid().toString());
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            if (connection != null && connection.isAuthenticated() && jid.asEntityBareJidIfPossible() != null) {
                try {
                    VCard card = VCardManager.getInstanceFor(connection).loadVCard(jid.asEntityBareJidIfPossible());
                    if (!TextUtils.isEmpty(card.getNickName())) user.setName(card.getNickName());
                    if (!TextUtils.isEmpty(card.getField("BDAY"))) user.setDateOfBirth(card.getField("BDAY"));
                    if (!TextUtils.isEmpty(card.getField("GENDER"))) user.setGender(Integer.valueOf(card.getField("GENDER")));
                    DaoCore.updateEntity(user);
                } catch (XMPPException.XMPPErrorException | SmackException.NoResponseException e) {
                    // no vCard: the stored user stands
                }
            }
            return user;
        }).subscribeOn(Schedulers.io());
    }
}
