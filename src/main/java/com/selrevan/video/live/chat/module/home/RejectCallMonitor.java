/*
 * Process-wide singleton holding a broadcast receiver for call-reject intents. For each intent
 * with the reject action and a non-empty "jid" extra, it looks up the friend relation for that jid
 * on the IO scheduler. The result goes to CallbackDispatcher type 3 with this monitor and the jid,
 * and errors go to ErrorConsumer.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.billing3.CallbackDispatcher;
import errors.ErrorConsumer;
import friends2.FriendManager;

import java.util.ArrayList;

public final class RejectCallMonitor {
    public static RejectCallMonitor instance;

    /**
     * Each subscription made by the receiver is added here.
     */
    public final ArrayList disposables = new ArrayList();

    /**
     * The instance is created lazily on the first call.
     */
    public synchronized static RejectCallMonitor getInstance() {
        if(instance == null) {
            synchronized (RejectCallMonitor.class) {
                if(instance == null) {
                    instance = new RejectCallMonitor();
                }
            }
        }
        return instance;
    }

    public final BroadcastReceiver callRejectReceiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String jid;
            if (intent != null && TextUtils.equals(intent.getAction(), "com.selrevan.video.live.chat.ACTION_CALL_REJECT") && !TextUtils.isEmpty(jid = intent.getStringExtra("jid"))) {
                disposables.add(FriendManager.getInstance().getRelation(jid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CallbackDispatcher(3, RejectCallMonitor.this, jid), new ErrorConsumer(), Functions.EMPTY_ACTION));
            }
        }
    };
}
