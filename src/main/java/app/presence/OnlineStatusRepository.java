package app.presence;

import app.ads.ErrorConsumer;

import com.selrevan.video.live.chat.module.api.OnlineStatusMerger;

import di.p_2;

import java.util.List;

import qi.f_2;
import qi.v_2;

public final class OnlineStatusRepository {
    /**
     * Null or empty contacts give a source built on ErrorConsumer(16) and no query is made.
     */
    public static p_2 loadOnlineStatuses(nh.b_2 transformer, List contacts) {
        if (contacts != null && !contacts.isEmpty()) {
            // JIDs from FileSlavesLoader feed PresenceQueryFunction mode 0, which builds the
            // status request for these contacts.
            p_2 onlineStatusObservable = new qi.d_2<>(new FileSlavesLoader(contacts)).g(new PresenceQueryFunction(0, contacts));
            return new f_2<>(new v_2<>(onlineStatusObservable, new OnlineStatusMerger(contacts, 2))).d(transformer).o(aj.a_2.c).l(ei.a_2.a());
        }
        return new qi.d_2<>(new ErrorConsumer(16));
    }
}
