/*
 * Shows video call history entries in a recycler view, one page at a time. allItems holds every
 * entry to page through, and loadedItems holds the ones already shown. loadHistory slices up to 20
 * entries from offset, emits them after 300 ms on a background scheduler, and hands them on the
 * main thread to a callback that updates the list, offset and load-more state. reload restarts
 * paging from zero; it runs on a refresh broadcast naming a jid and on friend events, and is
 * posted for later while the list scrolls. A row tap opens user details and a long press opens a
 * delete popup.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.handler.ActionHandler;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.EmptyBaseBinding;
import app.databinding.RecyclerBinding;
import app.friends.VideoHistoryStore;
import app.lazy.LazyHolders;
import app.listener.ItemClickListener;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.home.HomeObserver;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import friends2.FriendManager;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MiMessageVideoHistoryFragment extends BaseLoadingFragment<RecyclerBinding> implements ItemClickListener,
        FriendManager.FriendListener {

    public boolean isMatch = false;
    /**
     * Every entry to page through; its size decides when load-more is switched off.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * Entries already given to the recycler view; its size becomes the next offset.
     */
    public final ArrayList loadedItems = new ArrayList();
    public int offset = 0;
    public EmptyBaseBinding popupBinding;
    public PopupWindow popupWindow;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public volatile boolean isLoading = false;

    public final void loadHistory() {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                List result = (List) o;
                // The delayed result can arrive after the view is gone, so nothing is touched
                // then.
                if (binding == null) {
                    return;
                }
                result.size();
                // When loadedItems is empty, the page replaces the adapter data with a copy of
                // loadedItems; later pages are appended instead.
                if (!loadedItems.isEmpty()) {
                    loadedItems.addAll(result);
                    binding.recyclerView.addData(result);
                } else {
                    loadedItems.addAll(result);
                    List list = new ArrayList(loadedItems);
                    binding.recyclerView.setData(list);
                }
                offset = loadedItems.size();
                // With 45 entries, pages of 20, 20 and 5 bring loadedItems to 45, which is not
                // below allItems.size(), so load-more turns off.
                if (result.isEmpty() || loadedItems.size() >= allItems.size()) {
                    binding.recyclerView.setLoadMoreEnabled(false);
                } else {
                    binding.recyclerView.setLoadMoreEnabled(true);
                }
                // Both indicators are stopped because the callback does not know whether a refresh
                // or a load-more started it.
                binding.recyclerView.stopRefreshing();
                binding.recyclerView.stopLoadingMore();
            }

            @Override
            public void onFail(String reason) {
                if (binding == null) {
                    return;
                }
                binding.recyclerView.stopRefreshing();
                binding.recyclerView.stopLoadingMore();
            }
        };
        addCallback(callback);
        // Emit the next page of at most 20 entries after a short delay.
        int start = Math.max(0, offset);
        int row = offset + 20;
        // With 45 entries and offset 40, row is 60 and end is 45, so the page is subList(40, 45).
        // Once offset is 45, end equals start and an empty list is emitted.
        int end = Math.max(0, Math.min(allItems.size() < row ? allItems.size() : row, allItems.size()));
        Disposable subscription = Observable.just(end <= start ? new ArrayList() : allItems.subList(start, end))
                .delay(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(LazyHolders.tertiary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionHandler(callback, 19), new ApiErrorConsumer(callback),
                        Functions.EMPTY_ACTION);
        // Held so onDestroy can cancel a page still waiting out its delay.
        disposables.add(subscription);
    }

    public final void reload() {
        offset = 0;
        // Clearing loadedItems sends the next result down the setData branch, so the list is
        // replaced rather than extended.
        loadedItems.clear();
        loadHistory();
    }

    @Override
    public final void tryLoadData() {
        isMatch = getArguments().getBoolean("EXTRA_IS_MATCH");
        VideoHistoryStore.getInstance().observe(this, new HomeObserver(this, 1));
        IntentFilter filter = new IntentFilter("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);
        FriendManager.getInstance().addListener(this);
    }

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with another action or without a jid extra are ignored.
            if (TextUtils.isEmpty(intent.getAction()) || !TextUtils.equals(intent.getAction(),
                    "com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                return;
            }
            String jid = intent.getStringExtra("jid");
            if (TextUtils.isEmpty(jid)) {
                return;
            }
            if (binding != null) {
                // While the list scrolls, the reload is posted to the recycler view's queue
                // instead of changing data in the middle of the scroll.
                if (binding.recyclerView.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerView.getRecyclerView().post(new ReloadRunnable(MiMessageVideoHistoryFragment.this));
                } else {
                    reload();
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending delayed emissions so their callbacks do not run after
        // destruction.
        disposables.dispose();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final boolean interceptTrack(String reason) {
        return false;
    }

    @Override
    public final void onItemClick(View view, Object item) {
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493429, null, false);
            popupWindow = new PopupWindow(popupBinding.getRoot(), DensityUtils.dpToPx(100), DensityUtils.dpToPx(50));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
        // The dismiss listener and click handler are set on every open because one popup serves
        // whichever row was pressed.
        popupWindow.setOnDismissListener(new PopupDismissEnabler(view));
        popupBinding.getRoot().setOnClickListener(new PopupItemClickListener(this, item));
        // The row stays disabled until PopupDismissEnabler re-enables it on dismiss.
        view.setEnabled(false);
        // Place the popup around the middle of the pressed row.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // For a row at x 200 with width 300, the popup starts at x 350. In right-to-left layouts
        // it moves back by its own 100 dp width.
        location[0] = location[0] + view.getMeasuredWidth() / 2;
        if (DensityUtils.isRtl()) {
            location[0] -= DensityUtils.dpToPx(100);
        }
        location[1] = location[1] + view.getMeasuredHeight() / 2;
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP,
                location[0], location[1]);
    }

    @Override
    public final void onDataBound(Object result) {
        // The view holder passes item.historyInfo on a tap, which is what this check expects.
        if (result instanceof VideoHistoryInfo) {
            VideoHistoryInfo info = (VideoHistoryInfo) result;
            MiUserDetailActivity.start(getContext(), info.getJId(), "video_history", getRootFromContext());
        }
    }

    @Override
    public final void onFriend(String jid, String fromJid) {
        // onFriend reloads the whole list, deferred the same way as the refresh broadcast.
        if (binding != null) {
            if (binding.recyclerView.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerView.getRecyclerView().post(new ReloadRunnable(this));
            } else {
                reload();
            }
        }
    }

    @Override
    public final void onUnfriend(String jid) {

    }

    @Override
    public final void onFriendRequest(String s, String s1) {

    }

    @Override
    public final void onFriendRejected(String s, String s1) {

    }

    @Override
    public final int getLayoutId() {
        return 2131493201;
    }
}
