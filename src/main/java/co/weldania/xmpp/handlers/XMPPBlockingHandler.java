package co.weldania.xmpp.handlers;

import app.chat.service.BlockService;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import threads.ThreadTypes;

/**
 * The users that the signed-in user has blocked: a blocked user's metadata holds
 * "contactType":"Blocked", which the conversation list leaves out.
 */
public class XMPPBlockingHandler implements BlockService {
    public static final String BLOCKED = "Blocked";

    private final XMPPManager manager;

    public XMPPBlockingHandler(XMPPManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isBlocked(String jid) {
        User user = ThreadTypes.fetchUser(jid);
        return user != null && BLOCKED.equals(user.metaStringForKey(User.KEY_CONTACT_TYPE));
    }

    @Override
    public Completable blockUser(String jid) {
        return setContactType(jid, BLOCKED);
    }

    @Override
    public Completable unblockUser(String jid) {
        return setContactType(jid, null);
    }

    @Override
    public Observable<List<User>> getBlockList() {
        return Observable.fromCallable(() -> DaoCore.daoSession.getUserDao().queryBuilder()
                .where(UserDao.Properties.Metadata.like("%\"" + User.KEY_CONTACT_TYPE + "\":\"" + BLOCKED + "\"%"))
                .list()).subscribeOn(Schedulers.io());
    }

    /** Stores the user's contact type (none when null). */
    private Completable setContactType(String jid, String type) {
        return Completable.fromAction(() -> {
            User user = manager.userManager.userForJid(jid);
            user.setMetaValue(User.KEY_CONTACT_TYPE, type);
            DaoCore.updateEntity(user);
        }).subscribeOn(Schedulers.io());
    }
}
