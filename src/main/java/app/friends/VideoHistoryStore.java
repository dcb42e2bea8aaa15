package app.friends;

import android.annotation.SuppressLint;

import app.billing.DispatchCallback;
import app.live.media.VideoHistoryManager;

import viewmodel.ListViewModel;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import friends2.ResultMapper;

import li.j_2;

import qi.d_2;
import qi.v_2;

import videohistory.VideoHistoryHelperImpl;
import videohistory.VideoHistoryLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VideoHistoryStore extends ListViewModel<Map<String, List<VideoHistoryItem>>> implements VideoHistoryManager.VideoHistoryListener {
    public static VideoHistoryStore instance;
    public j_2 subscription;

    /**
     * Registers once with VideoHistoryManager; the contains check stops duplicate registration. A
     * null listener list means this store is never told of changes.
     */
    public VideoHistoryStore() {
        ArrayList listeners = VideoHistoryManager.instance.listeners;
        if (listeners != null && !listeners.contains(this)) {
            listeners.add(this);
        }
    }

    public static VideoHistoryStore getInstance() {
        if (instance == null) {
            synchronized (VideoHistoryStore.class) {
                if (instance == null) {
                    instance = new VideoHistoryStore();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onHistorySaved(VideoHistoryInfo videoHistoryInfo) {
        reload();
    }

    @Override
    public final void onHistoryDeleted() {
        reload();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void refresh(int i) {
        // Disposing the previous load first keeps an earlier result from arriving after a newer
        // request; the argument i is not used.
        if (this.subscription != null) {
            ii.b_2.a(this.subscription);
            this.subscription = null;
        }
        // A new helper is created for every refresh and passed to ResultMapper.
        VideoHistoryHelperImpl helper = new VideoHistoryHelperImpl();
        TaggedCallbackDispatcher onResult = new TaggedCallbackDispatcher(this, 11);
        this.subscription = new v_2<>(new v_2<>(new d_2<>(new VideoHistoryLoader()), new ActionFunction(2)), new ResultMapper(helper, 3)).o(aj.a_2.c).l(ei.a_2.a()).m(onResult, new DispatchCallback(13), ji.a_2.c);
    }
}
