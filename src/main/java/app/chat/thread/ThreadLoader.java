/*
 * Builds the list of chat threads from the local database in two passes and emits it once to an
 * RxJava subscriber. The first query returns threads of types 1, 2, 8 and 16 that have messages,
 * joined with each thread's unread count and latest message. The second returns threads of those
 * types with no messages. Both drop the current user's own link rows and users whose metadata is
 * marked Blocked. Each row becomes an item and is kept only if it passes the same key filter, and
 * the combined list, message threads first, is emitted followed by completion.
 */
package app.chat.thread;

import android.database.Cursor;
import android.text.TextUtils;

import app.chat.item.BlockedUserItem;
import threads.ThreadTypes;
import app.session.SessionManager;

import co.weldania.core.dao.DaoCore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import runtime.internal.StringUtils;

public final class ThreadLoader implements ObservableOnSubscribe<List<BlockedUserItem>> {
    @Override
    public final void subscribe(ObservableEmitter<List<BlockedUserItem>> emitter) throws Exception {
        // Read once and passed to each row's mapping; both queries read the id again for their
        // USER_ID filter.
        long currentUserId = StringUtils.getCurrentUser().getId();
        String currentUserKey = SessionManager.getCurrentJid();
        ArrayList<BlockedUserItem> arrayList = new ArrayList<>();
        Integer[] threadTypes = ThreadTypes.types;
        // db1 pairs each other user with a thread. db2 sums unread counts per thread: read
        // messages add 0 and unread ones add their count, so 5 read and 3 unread give 0 + 3 = 3.
        // db3 picks each thread's latest row via max(DATE) with group by. Message type 46 is
        // ignored throughout.
        Cursor rawQuery = DaoCore.daoSession.getDatabase().rawQuery("select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not " + StringUtils.getCurrentUser().getId().longValue() + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID AND db1.METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ", null);
        Objects.toString(rawQuery);
        if (rawQuery != null) {
            try {
                if (rawQuery.moveToFirst()) {
                    do {
                        // A row whose read raises IllegalStateException is skipped so the rest
                        // still load; the second pass has no such catch, and the exception
                        // propagates out of subscribe.
                        try {
                            BlockedUserItem blockedUserItem = new BlockedUserItem();
                            ThreadItems.fromCursor(rawQuery, blockedUserItem, currentUserId, true);
                            // Keeps the item if its key equals the session key, or if it is not
                            // the manager's key and ThreadItems.isUserKey accepts it.
                            if (TextUtils.equals(currentUserKey, blockedUserItem.userKey) || (!TextUtils.equals(blockedUserItem.userKey, SessionManager.getInstance().getManagerJid()) && ThreadItems.isUserKey(blockedUserItem.userKey))) {
                                arrayList.add(blockedUserItem);
                            }
                        } catch (IllegalStateException e) {
                            // skip rows that cannot be read
                        }
                    } while (rawQuery.moveToNext());
                }
            } finally {
                // Runs in finally, so the cursor is released even when mapping a row throws.
                if (!rawQuery.isClosed()) {
                    rawQuery.close();
                }
            }
        }
        Integer[] threadTypes2 = ThreadTypes.types;
        // Picks threads of the same types with no message other than type 46, so no thread appears
        // in both passes. The current user and Blocked users are left out as in the first query.
        Cursor rawQuery2 = DaoCore.daoSession.getDatabase().rawQuery("select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not " + StringUtils.getCurrentUser().getId().longValue() + " ) where USER._id = USER_ID AND METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ", null);
        Objects.toString(rawQuery2);
        if (rawQuery2 != null) {
            try {
                if (rawQuery2.moveToFirst()) {
                    do {
                        BlockedUserItem blockedUserItem2 = new BlockedUserItem();
                        // Passes false here, where the query returns only USER_ID, METADATA and
                        // THREAD_ID.
                        ThreadItems.fromCursor(rawQuery2, blockedUserItem2, currentUserId, false);
                        if (TextUtils.equals(currentUserKey, blockedUserItem2.userKey) || (!TextUtils.equals(blockedUserItem2.userKey, SessionManager.getInstance().getManagerJid()) && ThreadItems.isUserKey(blockedUserItem2.userKey))) {
                            arrayList.add(blockedUserItem2);
                        }
                    } while (rawQuery2.moveToNext());
                }
            } finally {
                if (!rawQuery2.isClosed()) {
                    rawQuery2.close();
                }
            }
        }
        arrayList.size();
        // The whole list goes out in one onNext, so subscribers never see a partial result.
        emitter.onNext(arrayList);
        emitter.onComplete();
    }
}
