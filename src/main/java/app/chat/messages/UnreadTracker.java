package app.chat.messages;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;

import runtime.internal.StringUtils;

/**
 * The count of unread messages from others, refreshed on each new message and when Home resumes.
 */
public final class UnreadTracker {
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public void refresh() {
        User me = StringUtils.currentUser();
        if (me == null || me.getId() == null || DaoCore.daoSession == null) {
            count.postValue(0);
            return;
        }
        try (Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(
                "select count(*) from MESSAGE where (IS_READ is null or IS_READ = 0) and SENDER_ID != ?",
                new String[]{String.valueOf(me.getId())})) {
            count.postValue(cursor.moveToFirst() ? cursor.getInt(0) : 0);
        }
    }
}
