package app.friends3;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import di.p_2;

import friends2.ResultMapper;

import java.util.ArrayList;

import qi.d_2;
import qi.f_2;
import qi.v_2;

public final class FriendsObservableFactory {

    /**
     * jids must not be null, because isEmpty is called on it before anything else.
     */
    public static p_2 createFriendsObservable(nh.b_2 scheduler, ArrayList jids) {
        // An empty list returns early, skipping the mapping and the scheduler calls applied on the
        // other path.
        if (jids.isEmpty()) {
            return new d_2<>(
                    new ActionHandler(16));
        }
        p_2 source = new d_2<>(
                new FriendsTaskHandler(jids, 18))
                .g(new ActionFunction(3));
        v_2 mapped = new v_2<>(source,
                new ResultMapper(jids, 4));
        return new f_2<>(mapped)
                .d(scheduler)
                .o(
                        aj.a_2.c)
                .l(
                        ei.a_2.a());
    }
}
