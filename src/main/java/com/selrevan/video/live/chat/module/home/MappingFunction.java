/*
 * RxJava mapping function that dispatches on a type code. Type 0 turns a match-count request error
 * into a failure report plus a GetMatchCountResponse with status -1, so the stream carries a
 * failure result instead of an error. Type 1 builds thread items from a thread and passes the
 * thread through. Any other type loads online statuses for a list under the given lifecycle
 * transformer.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Function;
import app.chat.thread.ThreadItems;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;

import app.analytics.EventReporter;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.presence.OnlineStatusRepository;

import java.util.List;

public final class MappingFunction implements Function {

    public final Object source;

    public final int type;

    public MappingFunction(Object o, int type) {
        this.source = o;
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                FriendRecommendPresenter recommendPresenter = (FriendRecommendPresenter) this.source;
                Throwable t = (Throwable )obj;
                recommendPresenter.getClass();
                EventReporter.reportFreeMatchRequestResult("failed", t.getMessage());
                VCProto.GetMatchCountResponse res = new VCProto.GetMatchCountResponse();
                res.status = -1;
                return res;
            case 1:
                VideoChatPresenter videoChatPresenter = (VideoChatPresenter) this.source;
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
                // The thread itself is returned, not the built items.
                ThreadItems.fromThread(thread, videoChatPresenter.accountHolder);
                return thread;
            default:
                LifecycleTransformer thread2 = (LifecycleTransformer) this.source;
                List list = (List) obj;
                return OnlineStatusRepository.loadOnlineStatuses(thread2, list);
        }
    }
}
