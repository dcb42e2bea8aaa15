/*
 * Resolves the two users a call record needs, then hands off to CallRecordManager.saveCallRecord.
 * The current user is required. The other party comes from local storage by jid; when it is
 * absent, an XMPP lookup runs, whose success goes to CallRecordConsumer and whose failure goes to
 * ApiCallbacks with the same emitter.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;

import runtime.internal.StringUtils;
import threads.ThreadTypes;

public final class CallRecordSubscriber implements CompletableOnSubscribe {

    public final String jid;
    public final int videoType;
    public final int step;
    public final String identifyName;

    public CallRecordSubscriber(int videoType, int step, String jid, String identifyName) {
        this.jid = jid;
        this.videoType = videoType;
        this.step = step;
        this.identifyName = identifyName;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) throws Exception {
        final User user1 = StringUtils.currentUser();
        // Without a current user the Completable fails at once and nothing is saved.
        if (user1 == null) {
            emitter.onError(new IllegalArgumentException("current user null"));
            return;
        }
        final User user2 = ThreadTypes.fetchUser(jid);
        if (user2 != null) {
            CallRecordManager.saveCallRecord(user2, user1, jid, videoType, step, identifyName, emitter);
        } else {
            // A malformed jid makes JidCreate.from throw; the exception leaves subscribe, and
            // Completable.create delivers it as onError.
            final org.jxmpp.jid.Jid u = org.jxmpp.jid.impl.JidCreate.from(jid);
            XMPPManager.shared().userManager
                    .loadUserFromJid(u)
                    .subscribe(new ConsumerSingleObserver<>(new CallRecordConsumer(user1, jid, videoType, step, identifyName, emitter),
                            new ApiCallbacks(emitter, 11)
                    ));
        }
    }
}
