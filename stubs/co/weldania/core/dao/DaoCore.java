package co.weldania.core.dao;

import android.content.Context;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The chat SDK's static access to the local store: one greenDAO session over the SQLite database
 * that XMPPDevOpenHelper opens (hand-written replacement of the SDK's class).
 */
public class DaoCore {

    public static final String DB_NAME = "xmpp-db";

    public static DaoSession daoSession;
    public static DaoMaster daoMaster;

    /** Opens the store once for the process. */
    public static synchronized void init(Context context) {
        if (daoSession != null) return;
        XMPPDevOpenHelper helper = new XMPPDevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    @SuppressWarnings("unchecked")
    private static <T> AbstractDao<T, Long> dao(Class<?> entityClass) {
        return (AbstractDao<T, Long>) daoSession.getDao(entityClass);
    }

    /** A new, not yet stored entity of the class. */
    public static <T> T getEntityForClass(Class<T> entityClass) {
        try {
            return entityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(entityClass.getName(), e);
        }
    }

    /** Inserts the entity; its id is set from the new row. */
    public static <T> T createEntity(T entity) {
        if (entity == null) return null;
        DaoCore.<T>dao(entity.getClass()).insert(entity);
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        if (entity == null) return null;
        DaoCore.<T>dao(entity.getClass()).update(entity);
        return entity;
    }

    public static <T> void deleteEntity(T entity) {
        if (entity == null) return;
        DaoCore.<T>dao(entity.getClass()).delete(entity);
    }

    public static <T> T fetchEntityWithProperty(Class<T> entityClass, Property property, Object value) {
        List<T> list = fetchEntitiesWithProperty(entityClass, property, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> fetchEntitiesWithProperty(Class<T> entityClass, Property property, Object value) {
        QueryBuilder<T> builder = daoSession.queryBuilder(entityClass);
        builder.where(property.eq(value));
        return builder.list();
    }

    /** Marks every message of the thread read. */
    public static void markThreadAsRead(Thread thread) {
        if (thread == null) return;
        for (Message message : thread.getMessages()) {
            if (!Boolean.TRUE.equals(message.getIsRead())) {
                message.setIsRead(true);
                daoSession.getMessageDao().update(message);
            }
        }
    }

    /** Deletes the threads with their messages and user links. */
    public static void deleteThreads(Thread... threads) {
        for (Thread thread : threads) {
            if (thread == null || thread.getId() == null) continue;
            daoSession.getMessageDao().queryBuilder().where(MessageDao.Properties.ThreadId.eq(thread.getId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.getUserThreadLinkDao().queryBuilder().where(UserThreadLinkDao.Properties.ThreadId.eq(thread.getId()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.getThreadDao().delete(thread);
        }
        daoSession.clear();
    }
}
