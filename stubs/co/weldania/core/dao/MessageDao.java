package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE", written by hand in greenDAO's generated style.
 */
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property IsRead = new Property(3, Boolean.class, "isRead", false, "IS_READ");
        public final static Property ResourcesPath = new Property(4, String.class, "resourcesPath", false, "RESOURCES_PATH");
        public final static Property ThumbnailResourcesPath = new Property(5, String.class, "thumbnailResourcesPath", false, "THUMBNAIL_RESOURCES_PATH");
        public final static Property Text = new Property(6, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property Delivered = new Property(9, Integer.class, "delivered", false, "DELIVERED");
        public final static Property SenderId = new Property(10, Long.class, "senderId", false, "SENDER_ID");
        public final static Property ThreadId = new Property(11, Long.class, "threadId", false, "THREAD_ID");
        public final static Property CategoryID = new Property(12, int.class, "categoryID", false, "CATEGORY");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENTITY_ID\" TEXT ," + // 1: entityID
                "\"DATE\" INTEGER ," + // 2: date
                "\"IS_READ\" INTEGER ," + // 3: isRead
                "\"RESOURCES_PATH\" TEXT ," + // 4: resourcesPath
                "\"THUMBNAIL_RESOURCES_PATH\" TEXT ," + // 5: thumbnailResourcesPath
                "\"TEXT\" TEXT ," + // 6: text
                "\"TYPE\" INTEGER ," + // 7: type
                "\"STATUS\" INTEGER ," + // 8: status
                "\"DELIVERED\" INTEGER ," + // 9: delivered
                "\"SENDER_ID\" INTEGER ," + // 10: senderId
                "\"THREAD_ID\" INTEGER ," + // 11: threadId
                "\"CATEGORY\" INTEGER NOT NULL );"); // 12: categoryID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String entityIDValue = entity.getEntityID();
        if (entityIDValue != null) {
            stmt.bindString(2, entityIDValue);
        }
        Long dateValue = entity.getDateMillis();
        if (dateValue != null) {
            stmt.bindLong(3, dateValue);
        }
        Boolean isReadValue = entity.getIsRead();
        if (isReadValue != null) {
            stmt.bindLong(4, isReadValue ? 1L : 0L);
        }
        String resourcesPathValue = entity.getResourcesPath();
        if (resourcesPathValue != null) {
            stmt.bindString(5, resourcesPathValue);
        }
        String thumbnailResourcesPathValue = entity.getThumbnailResourcesPath();
        if (thumbnailResourcesPathValue != null) {
            stmt.bindString(6, thumbnailResourcesPathValue);
        }
        String textValue = entity.getText();
        if (textValue != null) {
            stmt.bindString(7, textValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(8, typeValue);
        }
        Integer statusValue = entity.getStatus();
        if (statusValue != null) {
            stmt.bindLong(9, statusValue);
        }
        Integer deliveredValue = entity.getDelivered();
        if (deliveredValue != null) {
            stmt.bindLong(10, deliveredValue);
        }
        Long senderIdValue = entity.getSenderId();
        if (senderIdValue != null) {
            stmt.bindLong(11, senderIdValue);
        }
        Long threadIdValue = entity.getThreadId();
        if (threadIdValue != null) {
            stmt.bindLong(12, threadIdValue);
        }
        stmt.bindLong(13, entity.getCategoryID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        String entityIDValue = entity.getEntityID();
        if (entityIDValue != null) {
            stmt.bindString(2, entityIDValue);
        }
        Long dateValue = entity.getDateMillis();
        if (dateValue != null) {
            stmt.bindLong(3, dateValue);
        }
        Boolean isReadValue = entity.getIsRead();
        if (isReadValue != null) {
            stmt.bindLong(4, isReadValue ? 1L : 0L);
        }
        String resourcesPathValue = entity.getResourcesPath();
        if (resourcesPathValue != null) {
            stmt.bindString(5, resourcesPathValue);
        }
        String thumbnailResourcesPathValue = entity.getThumbnailResourcesPath();
        if (thumbnailResourcesPathValue != null) {
            stmt.bindString(6, thumbnailResourcesPathValue);
        }
        String textValue = entity.getText();
        if (textValue != null) {
            stmt.bindString(7, textValue);
        }
        Integer typeValue = entity.getType();
        if (typeValue != null) {
            stmt.bindLong(8, typeValue);
        }
        Integer statusValue = entity.getStatus();
        if (statusValue != null) {
            stmt.bindLong(9, statusValue);
        }
        Integer deliveredValue = entity.getDelivered();
        if (deliveredValue != null) {
            stmt.bindLong(10, deliveredValue);
        }
        Long senderIdValue = entity.getSenderId();
        if (senderIdValue != null) {
            stmt.bindLong(11, senderIdValue);
        }
        Long threadIdValue = entity.getThreadId();
        if (threadIdValue != null) {
            stmt.bindLong(12, threadIdValue);
        }
        stmt.bindLong(13, entity.getCategoryID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entityID
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // date
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isRead
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resourcesPath
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumbnailResourcesPath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // text
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // delivered
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // senderId
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // threadId
                cursor.getInt(offset + 12) // categoryID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntityID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDateMillis(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setResourcesPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThumbnailResourcesPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDelivered(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSenderId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setThreadId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCategoryID(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
