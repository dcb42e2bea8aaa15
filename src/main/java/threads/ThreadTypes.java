package threads;

import android.database.Cursor;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;

/**
 * Look-ups in the chat store by entity id (a user's or a private thread's jid).
 */
public final class ThreadTypes {
    /** The private thread types: the thread list shows these. */
    public static final Integer[] types = {1, 2, 8, 16};

    private ThreadTypes() {
    }

    public static User fetchUser(String jid) {
        return DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
    }

    public static Object fetchEntity(String entityID) {
        return fetchUser(entityID);
    }

    public static Thread fetchThread(String jid) {
        return DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, jid);
    }

    /** ALLCOUNT: the messages that the user has sent in the private thread with jid. */
    public static Cursor queryCount(long userId, String jid) {
        return DaoCore.daoSession.getDatabase().rawQuery("select count(*) as ALLCOUNT from MESSAGE where SENDER_ID = ? and THREAD_ID in (select _id from THREAD where ENTITY_ID = ?)",
                new String[]{String.valueOf(userId), jid});
    }
}
