package app.friends;

import app.chat.callbacks.EventDispatcher;
import app.features.FriendsRefreshConsumer;

import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import di.p_2;

import li.j_2;

import qi.d0_2;
import qi.e0_2;
import qi.f_2;
import qi.u_2;
import qi.v_2;

import viewmodel.ListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FriendsJidStore extends ListViewModel<List<String>> {
    public static FriendsJidStore instance;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Paging cursor: empty before the first page, then set by FriendsJidListHandler.
     */
    public String nextPageJid = "";
    public j_2 subscription;

    public static FriendsJidStore getInstance() {
        if (instance == null) {
            synchronized (FriendsJidStore.class) {
                if (instance == null) {
                    instance = new FriendsJidStore();
                }
            }
        }
        return instance;
    }

    @Override
    public final void refresh(int i) {
        // Disposes any earlier refresh first, so only one load feeds results.
        if (this.subscription != null) {
            ii.b_2.a(this.subscription);
            this.subscription = null;
        }
        // A fresh list for each refresh. The page handlers append into it and
        // FriendsRefreshConsumer receives it.
        ArrayList arrayList = new ArrayList();
        u_2 source = p_2.k(new Object());
        p_2 pages = new v_2<>(source, new FriendsTaskHandler(this, 4)).g(new FriendsJidPageMapper(this, arrayList));
        this.subscription = new f_2<>(new d0_2<>(new e0_2<>(pages), new FriendsTaskHandler(this, 17))).o(aj.a_2.c).l(ei.a_2.a()).m(new FriendsRefreshConsumer(4, this, arrayList), new EventDispatcher(this, 13), ji.a_2.c);
    }
}
