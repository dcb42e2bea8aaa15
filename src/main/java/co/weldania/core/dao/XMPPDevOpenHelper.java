package co.weldania.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

public class XMPPDevOpenHelper extends DaoMaster.DevOpenHelper {

    public XMPPDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public XMPPDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        // A downgrade or same-version open changes nothing.
        if (newVersion <= oldVersion) return;
        // Each old version runs the upgrade steps it needs
        switch (oldVersion) {
            case 1:
                MigrationHelper.migrate(database, MessageDao.class, ContactLinkDao.class, UserDao.class, VideoHistoryInfoDao.class, UserThreadLinkDao.class, ThreadDao.class, FollowerLinkDao.class, LinkedAccountDao.class);
                break;
            // Going from 2 to 4 or later runs this step and also the call-type step below.
            case 2:
                // Add category column to message table
                UpgradeDBHelper.addCategoryColumnToMessage(database);
                if (newVersion > 3) UpgradeDBHelper.addCallTypeColumnToHistory(database);
                break;
            case 3:
                UpgradeDBHelper.addCallTypeColumnToHistory(database);
                break;
            default:
                break;
        }
    }
}
