/*
 * Gathers small Rx and preference callbacks into one class, where a kind fixed at construction
 * selects the branch inside accept, test and the Observable subscribe. The main work is the
 * Observable subscribe for kinds other than 1 and 2. It runs two raw SQL queries on the local
 * database, one for chat threads with messages and one for threads without them, turns each row
 * into a BlockedUserItem, drops the manager account and the signed-in user, and emits the combined
 * list once.
 */
package com.selrevan.video.live.chat.module.api;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import co.weldania.core.dao.DaoCore;

import app.chat.thread.ThreadItems;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.friends.FriendsState;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.random.UpMarqueeView;

import threads.ThreadTypes;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import events.ChatEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import prefs.PreferenceStore;

import app.chat.item.BlockedUserItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import runtime.internal.StringUtils;

import app.session.SessionManager;

import app.billing.PaymentManager;

/**
 * The meaning of kind depends on which interface method is called; the same number selects
 * different behaviour in accept, test, subscribe and the others.
 */
public final class MultiCallbackHandler implements ObservableOnSubscribe, SingleOnSubscribe, Predicate,
                Consumer, Action, PreferenceStore.EventSubscriber,
                UpMarqueeView.TextViewConsumer {

    public final int kind;

    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 8:
                return;
            case 4:
                return;
            case 5:
                break;
            case 7:
                FriendsState.ready = false;
                return;
            case 10:
                Throwable throwable = (Throwable)result;
                int tab = HomeActivity.DEFAULT_TAB_INDEX;
                throwable.getMessage();
                return;
            case 12:
            case 13:
                return;
            default:
                Objects.toString((VeegoProto.EvaluateResponse)result);
                return;
        }
    }


    @Override
    public void onConfigurationChange(PreferenceStore.ConfigEvent config) {
        // Only a change to the terms-of-service key triggers a refresh, and events for other keys
        // are ignored.
        if ("agreed_to_terms_of_service".equals(config.key)) {
            PreferenceStore.getInstance().refresh("agreed_to_terms_of_service");
        }
    }

    @Override
    public void run() {
        SessionManager.getInstance().fetchAccountInfo(null);
    }

    @Override
    public void subscribe(SingleEmitter source) {
        // Ignores kind and hands the Single's emitter straight to ApiHelper.setDeviceCountry.
        ApiHelper.setDeviceCountry(source);
    }

    @Override
    public boolean test(Object event) {
        boolean ret = false;
        switch (kind) {
            case 3:
                // Passes only when the payment state's count is exactly 1.
                ret = 1 == ((PaymentManager.PaymentState)event).count;
                break;
            case 9:
                // Kind 9 needs a ChatEvent with a non-null message, and it passes only for message
                // type 400.
                ret = ((ChatEvent)event).message.getType() == 400;
                break;
            case 11:
            case 17:
            default:
                // Any other kind passes every non-null event, and an object that is not a
                // ChatEvent throws ClassCastException.
                ret = (ChatEvent)event != null;
                break;
        }
        return ret;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // Kinds 1 and 2 delegate to ApiProvider and return, and every other kind falls through to
        // the thread-list queries below.
        switch (kind) {
            case 1:
                ApiProvider.emitInstalledApps(emitter);
                return;
            case 2:
                ApiProvider.emitUpiResolve(emitter);
                return;
        }

        // The current user's database id is passed to ThreadItems.fromCursor for each row, and the
        // jid is used to drop the signed-in user.
        long id = StringUtils.currentUser().getId();
        String suId = SessionManager.getCurrentJid();
        List<BlockedUserItem> threadList = new ArrayList<>();
        Integer[] messageTypes = ThreadTypes.types;
        // threads with messages, joined with their unread count and latest message
        String selecter = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                + StringUtils.currentUser().getId().longValue()
                + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID";
        // Joins three subqueries on THREAD_ID: the other member of each thread of type 1, 2, 8 or
        // 16, the summed unread count per thread, and the newest message per thread. Message type
        // 46 is excluded throughout, so a thread needs at least one other message to appear here.
        Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(selecter, null);
        Objects.toString(cursor);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        BlockedUserItem threadItem = new BlockedUserItem();
                        // The fourth argument is true here and false for the second query, which
                        // is the only difference in how the two sets of rows are read.
                        ThreadItems.fromCursor(cursor, threadItem, id, true);
                        // The manager account and the signed-in user never appear in
                        // the list.
                        if (!TextUtils.equals(threadItem.jid, SessionManager.getInstance().getManagerJid())
                                && !TextUtils.equals(threadItem.jid, suId)) {
                            threadList.add(threadItem);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                // The finally block closes the cursor even if row parsing throws, and it does so
                // before the variable is reused for the second query.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        messageTypes = ThreadTypes.types;
        // threads that have no messages yet
        selecter = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                + StringUtils.currentUser().getId().longValue() + " ) where USER._id = USER_ID";
        // Returns threads of the same types that have no message other than type 46, so no thread
        // appears in both result sets.
        cursor = DaoCore.daoSession.getDatabase().rawQuery(selecter, null);
        Objects.toString(cursor);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        BlockedUserItem memberItem = new BlockedUserItem();
                        ThreadItems.fromCursor(cursor, memberItem, id, false);
                        if (!TextUtils.equals(memberItem.jid, SessionManager.getInstance().getManagerJid())
                                && !TextUtils.equals(memberItem.jid, suId)) {
                            // Message-less threads are appended after all threads with messages,
                            // so they sit at the end of the emitted list.
                            threadList.add(memberItem);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }

        threadList.size();
        ObservableEmitter provinceEmitter = emitter;
        // The list is emitted exactly once, even when empty, and then the stream completes.
        provinceEmitter.onNext(threadList);
        provinceEmitter.onComplete();
    }

    @Override
    public void accept2(TextView v) {
        UpMarqueeView.applyTextSize(kind, v);
    }
}
