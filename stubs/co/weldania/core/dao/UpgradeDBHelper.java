package co.weldania.core.dao;

import org.greenrobot.greendao.database.Database;

/**
 * The single-column upgrade steps of the chat store's schema (hand-written).
 */
public final class UpgradeDBHelper {

    private UpgradeDBHelper() {
    }

    /** Version 2 to 3: MESSAGE gains CATEGORY. */
    public static void addCategoryColumnToMessage(Database db) {
        db.execSQL("ALTER TABLE \"MESSAGE\" ADD COLUMN \"CATEGORY\" INTEGER NOT NULL DEFAULT 0");
    }

    /** Version 3 to 4: VIDEO_HISTORY_INFO gains CALL_TYPE. */
    public static void addCallTypeColumnToHistory(Database db) {
        db.execSQL("ALTER TABLE \"VIDEO_HISTORY_INFO\" ADD COLUMN \"CALL_TYPE\" INTEGER NOT NULL DEFAULT 0");
    }
}
