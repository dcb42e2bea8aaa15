package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOLLOWER_LINK", written by hand in greenDAO's generated style.
 */
public class FollowerLinkDao extends AbstractDao<FollowerLink, Long> {

    public static final String TABLENAME = "FOLLOWER_LINK";

    /**
     * Properties of entity FollowerLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property LinkOwnerUserDaoId = new Property(2, Long.class, "linkOwnerUserDaoId", false, "LINK_OWNER_USER_DAO_ID");
    }

    public FollowerLinkDao(DaoConfig config) {
        super(config);
    }

    public FollowerLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOWER_LINK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER ," + // 1: userId
                "\"LINK_OWNER_USER_DAO_ID\" INTEGER );"); // 2: linkOwnerUserDaoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOWER_LINK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowerLink entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Long userIdValue = entity.getUserId();
        if (userIdValue != null) {
            stmt.bindLong(2, userIdValue);
        }
        Long linkOwnerUserDaoIdValue = entity.getLinkOwnerUserDaoId();
        if (linkOwnerUserDaoIdValue != null) {
            stmt.bindLong(3, linkOwnerUserDaoIdValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowerLink entity) {
        stmt.clearBindings();
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Long userIdValue = entity.getUserId();
        if (userIdValue != null) {
            stmt.bindLong(2, userIdValue);
        }
        Long linkOwnerUserDaoIdValue = entity.getLinkOwnerUserDaoId();
        if (linkOwnerUserDaoIdValue != null) {
            stmt.bindLong(3, linkOwnerUserDaoIdValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FollowerLink readEntity(Cursor cursor, int offset) {
        FollowerLink entity = new FollowerLink( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // linkOwnerUserDaoId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowerLink entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLinkOwnerUserDaoId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowerLink entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowerLink entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowerLink entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
