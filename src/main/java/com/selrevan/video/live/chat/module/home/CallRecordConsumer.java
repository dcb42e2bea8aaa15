/*
 * Keeps the call details captured before an asynchronous user lookup, so that when the other user
 * arrives it can be passed, with the current user, to CallRecordManager.saveCallRecord, which
 * finishes the given emitter.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableCreate;
import co.weldania.core.dao.User;

public final class CallRecordConsumer implements Consumer<User> {

    public final User user1;
    public final String jid;
    public final int videoType;
    public final int step;
    public final String identifyName;
    public final CompletableEmitter emitter;

    public CallRecordConsumer(User user1, String jid, int videoType, int step, String identifyName, CompletableEmitter emitter) {
        this.user1 = user1;
        this.jid = jid;
        this.videoType = videoType;
        this.step = step;
        this.identifyName = identifyName;
        this.emitter = emitter;
    }

    @Override
    public final void accept(User user2) throws Exception {
        // The looked-up user becomes user2, the message sender; user1 stays the current user.
        CallRecordManager.saveCallRecord(user2, user1, jid, videoType, step, identifyName, emitter);
    }
}
