/*
 * Maps VideoHistoryInfo onto the VIDEO_HISTORY_INFO SQLite table for greenDAO's AbstractDao, which
 * calls these methods. createTable and dropTable manage the schema, and the bindValues overloads
 * write an entity into an insert or update statement. The readEntity overloads turn a cursor row
 * back into an entity, and updateKeyAfterInsert copies the new row id into the entity. All of them
 * share one column order: Properties ordinal i is cursor column offset + i and statement parameter
 * i + 1, so a column change must be made in the table SQL, both binders, both readers and
 * Properties together.
 */
package co.weldania.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "VIDEO_HISTORY_INFO".
 */
public class VideoHistoryInfoDao extends AbstractDao<VideoHistoryInfo, Long> {

    public static final String TABLENAME = "VIDEO_HISTORY_INFO";

    /**
     * Properties of entity VideoHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the only primary key and the only nullable numeric column, matching the entity's
         * Long id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property JId = new Property(2, String.class, "jId", false, "J_ID");
        public final static Property VideoStartTime = new Property(3, long.class, "videoStartTime", false, "VIDEO_START_TIME");
        public final static Property VideoEndTime = new Property(4, long.class, "videoEndTime", false, "VIDEO_END_TIME");
        public final static Property VideoType = new Property(5, int.class, "videoType", false, "VIDEO_TYPE");
        public final static Property Source = new Property(6, String.class, "source", false, "SOURCE");
        public final static Property CallType = new Property(7, int.class, "callType", false, "CALL_TYPE");
    }


    public VideoHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public VideoHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserting it as NULL makes
        // SQLite choose the next id; J_ID and SOURCE are the only text columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"J_ID\" TEXT," + // 2: jId
                "\"VIDEO_START_TIME\" INTEGER NOT NULL ," + // 3: videoStartTime
                "\"VIDEO_END_TIME\" INTEGER NOT NULL ," + // 4: videoEndTime
                "\"VIDEO_TYPE\" INTEGER NOT NULL ," + // 5: videoType
                "\"SOURCE\" TEXT," + // 6: source
                "\"CALL_TYPE\" INTEGER NOT NULL );"); // 7: callType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(VideoHistoryInfo entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(VideoHistoryInfo entity) {
        // Unlike getKey this dereferences entity, so it must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoHistoryInfo entity) {
        // Statements are reused, so old bindings are cleared first; any parameter skipped below
        // then stays NULL, and a null id lets SQLite assign the row id. Each value goes to its
        // ordinal plus one, e.g. userId (ordinal 1) to parameter 2.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String jId = entity.getJId();
        if (jId != null) {
            stmt.bindString(3, jId);
        }
        stmt.bindLong(4, entity.getVideoStartTime());
        stmt.bindLong(5, entity.getVideoEndTime());
        stmt.bindLong(6, entity.getVideoType());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(7, source);
        }
        stmt.bindLong(8, entity.getCallType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoHistoryInfo entity) {
        // Same bindings as the Database overload above, for Android's SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());

        String jId = entity.getJId();
        if (jId != null) {
            stmt.bindString(3, jId);
        }
        stmt.bindLong(4, entity.getVideoStartTime());
        stmt.bindLong(5, entity.getVideoEndTime());
        stmt.bindLong(6, entity.getVideoType());

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(7, source);
        }
        stmt.bindLong(8, entity.getCallType());
    }

    /** @inheritdoc */
    @Override
    public VideoHistoryInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 3 callType
        // comes from column 10; NOT NULL columns are read directly, nullable ones are checked with
        // isNull first.
        VideoHistoryInfo entity = new VideoHistoryInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jId
                cursor.getLong(offset + 3), // videoStartTime
                cursor.getLong(offset + 4), // videoEndTime
                cursor.getInt(offset + 5), // videoType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // source
                cursor.getInt(offset + 7) // callType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoHistoryInfo entity, int offset) {
        // Refreshes an existing instance in place; setVideoType writes the code directly, so the
        // transient callStatus keeps its current value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setJId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoStartTime(cursor.getLong(offset + 3));
        entity.setVideoEndTime(cursor.getLong(offset + 4));
        entity.setVideoType(cursor.getInt(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCallType(cursor.getInt(offset + 7));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(VideoHistoryInfo entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned; storing it as id makes later
        // updates and deletes target that row.
        entity.setId(rowId);
        return rowId;
    }

}
