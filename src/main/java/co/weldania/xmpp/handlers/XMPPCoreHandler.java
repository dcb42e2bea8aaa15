package co.weldania.xmpp.handlers;

import app.chat.service.UserService;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;

/**
 * The signed-in user and the users of the local store.
 */
public class XMPPCoreHandler implements UserService {
    private final XMPPManager manager;

    public XMPPCoreHandler(XMPPManager manager) {
        this.manager = manager;
    }

    @Override
    public User currentUserModel() {
        return manager.currentUser();
    }

    @Override
    public boolean isAuthenticated() {
        return manager.isConnectedAndAuthenticated();
    }

    /** The user of the jid as XMPPUsersManager loads it: the stored user, named from the account's vCard. */
    @Override
    public User loadUserFromJid(String jid) {
        return manager.userManager.loadUserFromJid(org.jxmpp.jid.impl.JidCreate.fromOrThrowUnchecked(jid)).blockingGet();
    }

    /**
     * Saves the current user's changed fields to the local store and pushes them to the chat server as the
     * account's vCard (the name as its nickname, which loadUserFromJid reads back); the user is marked updated
     * once the server holds them, and a refused or failed push ends the Completable in that error.
     */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = manager.currentUser();
            if (user != null) {
                DaoCore.updateEntity(user);
                VCard card = new VCard();
                card.setNickName(user.getName());
                card.setField("BDAY", user.getDateOfBirth());
                card.setField("GENDER", String.valueOf(user.getGender()));
                VCardManager.getInstanceFor(manager.getConnection()).saveVCard(card);
            }
            manager.currentUserNeedUpdate = false;
        }).subscribeOn(Schedulers.io());
    }

    /** Connects the signed-in connection again when it has dropped. */
    @Override
    public void reconnect() {
        if (manager.getConnection() != null && !manager.getConnection().isConnected()) {
            Schedulers.io().scheduleDirect(() -> {
                try {
                    manager.getConnection().connect().login();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void setCurrentUserNeedUpdate(boolean needUpdate) {
        manager.currentUserNeedUpdate = needUpdate;
    }
}
