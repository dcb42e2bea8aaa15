/*
 * Shows the signed-in user's friends as a paged list that reloads on pull, on friend events and on
 * a local broadcast. loadData inflates the list into the base layout, registers preference,
 * friend-manager and broadcast listeners, and requests the first page. loadFriends pages with the
 * server-returned nextPageJid cursor, replacing the rows when the cursor is empty and appending
 * them otherwise. After each successful page, subscribeFriendStatus maps the current rows through
 * LoginFriendsMapper and FriendsTaskHandler and redraws when the merged status arrives. onDestroy
 * disposes pending requests and removes each registration loadData made; onDestroyView disposes
 * the status subscription.
 */
package com.selrevan.video.live.chat.module.friends;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.chat.ui2.BaseLoadingFragment;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.messages.FriendsListData;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import prefs.PreferenceStore;

import app.databinding.BaseBinding;
import app.databinding.RecyclerContainerBinding2;
import app.databinding.SingleTextBinding4;

import friends2.FriendManager;


import friendlist.FriendItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.presence.OnlineContact;

public class FriendsFragment extends BaseLoadingFragment<BaseBinding> implements PreferenceStore.EventSubscriber, FriendManager.FriendListener {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Inner list layout created by loadData; it is null before then, so the callbacks check it
     * first.
     */
    public RecyclerContainerBinding2 binding10;
    /**
     * Paging cursor: an empty value makes the next request fetch the first page; it is replaced by
     * each reply's nextPageJid.
     */
    public String nextPageJid = "";
    /**
     * Current friend-status subscription; each subscribeFriendStatus call disposes and replaces
     * it.
     */
    public LambdaObserver subscription;
    /**
     * Holds the friend-list requests so onDestroy can dispose all that are still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Wall-clock time of the last status subscription, which notifyChildren compares against to
     * throttle refreshes.
     */
    public long lastLoadTime = 0L;

    @Override
    public final int getLayoutId() {
        return 2131493187;
    }

    @Override
    public final void loadData() {
        // Inflated with attachToRoot true, so the inner list sits inside the base binding's root
        // view.
        binding10 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493491, (ViewGroup) binding.getRoot(), true);
        // Pull-to-refresh clears the cursor before loading, while load-more keeps it so the next
        // page is appended.
        binding10.recyclerView.init(this::tryRefreshData, this::tryLoadMoreData, new ItemFactory());
        binding10.recyclerView.setEmptyView(binding10.headerView.getRoot());
        binding10.headerView.secondText.setOnClickListener(new ClickDispatcher(this, 11));

        PreferenceStore.getInstance().register(this);  // 观察者模式，监听配置变化
        FriendManager.getInstance().addListener(this);  // 监听好友变化

        SingleTextBinding4 loadingView = DataBindingUtil.inflate(getLayoutInflater(), 2131493251, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, DensityUtils.dpToPx(56));
        loadingView.getRoot().setLayoutParams(layoutParams);

        // Registered only for the refresh-video-history action; refreshReceiver checks the action
        // again before acting.
        IntentFilter filter = new IntentFilter("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, filter);

        // The first load runs with the empty cursor, so its rows replace the list.
        loadFriends();
    }

    private void tryRefreshData() {
        nextPageJid = "";
        loadFriends();
    }

    private void tryLoadMoreData() {
        loadFriends();
    }

    public final void loadFriends() {
        // Requests 20 friends after the current cursor; the request is bound to the fragment
        // lifecycle through bindUntilDestroy and also tracked in disposables.
        Disposable disposable = ApiHelper.requestFriendsList(bindUntilDestroy(), nextPageJid, 20, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                FriendsListData friendData = (FriendsListData) result;
                // A reply can arrive after the views are gone, so it is dropped when either
                // binding is null.
                if (binding == null || binding10 == null || friendData == null) {
                    return;
                }
                boolean hasMore = false;
                // A reply without friendsResponse leaves the rows, the cursor and the loading
                // indicators untouched.
                if (friendData.friendsResponse != null) {
                    hasMore = !TextUtils.isEmpty(friendData.friendsResponse.nextPageJid);
                    // Load-more stays on only while the server returns a non-empty next cursor; a
                    // page whose nextPageJid is empty turns further paging off.
                    binding10.recyclerView.setLoadMoreEnabled(hasMore);
                    List<Object> items = new ArrayList<>();
                    for (VeegoProto.VeegoCard profile : friendData.friendsResponse.friends) {
                        FriendItem info = new FriendItem();
                        info.card = profile;
                        if (friendData.friendMap != null && friendData.friendMap.containsKey(profile.jid)) {
                            ((Boolean) friendData.friendMap.get(profile.jid)).booleanValue();
                        }
                        if (friendData.requestMap != null && friendData.requestMap.containsKey(profile.jid)) {
                            ((Integer) friendData.requestMap.get(profile.jid)).intValue();
                        }
                        items.add(info);
                    }
                    hasMore = !TextUtils.isEmpty(friendData.friendsResponse.nextPageJid);  // 是否有更多数据 根据下一页jid是否为空判断
                    // This reads the cursor from before the reply: empty means a first page or a
                    // refresh, so the rows replace the list; otherwise they are appended.
                    if (TextUtils.isEmpty(nextPageJid)) {
                        binding10.recyclerView.setData(items);
                        // An empty first page shows the header used as the empty view and stops
                        // the load-more indicator.
                        if (items.size() == 0) {
                            binding10.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            binding10.recyclerView.stopLoadingMore();
                        }
                    } else {
                        binding10.recyclerView.addData(items);
                    }
                    // The cursor is updated only after replace or append has been chosen; updating
                    // it earlier would make a first page with a next cursor append instead of
                    // replace.
                    nextPageJid = friendData.friendsResponse.nextPageJid;  // 下一页jid
                    for (VeegoProto.VeegoCard profile : friendData.friendsResponse.friends) {
                        UIHelper.addFriend(profile.jid);
                    }
                    // The status refresh runs after the new rows are in the adapter, because it
                    // reads its rows from there.
                    subscribeFriendStatus();
                }
            }

            @Override
            public void onFail(String reason) {
                if (binding == null || binding10 == null) {
                    return;
                }
                // The empty view appears only if the adapter holds no rows, so a failed load-more
                // keeps the friends already shown.
                if (binding10.recyclerView.getAdapter() != null && binding10.recyclerView.getAdapter().items.isEmpty()) {
                    binding10.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
                binding10.recyclerView.stopRefreshing();
                binding10.recyclerView.stopLoadingMore();
            }
        });
        disposables.add(disposable);
    }

    @Override
    public final void onFriendRequest(String jid, String msg) {
        peekFirstItem();
    }

    @Override
    public final void onFriend(String jid, String msg) {
        // A new friend reloads the whole list through the recycler view's own refresh.
        if (binding10 != null) {
            if (binding10.recyclerView != null) {
                binding10.recyclerView.onRefresh();
            }
        }
    }

    @Override
    public final void onUnfriend(String jid) {
        if (binding10 == null || binding10.recyclerView.getAdapter() == null) {
            return;
        }
        List<?> items = binding10.recyclerView.getAdapter().items;
        if (items == null || items.isEmpty()) {
            return;
        }
        // found stays set only when a FriendItem's card jid matches; each non-matching item resets
        // it to null, so when nothing matches, nothing is removed.
        int foundIdx = -1;
        FriendItem found = null;
        for (Object item : items) {
            if (item instanceof FriendItem) {
                found = (FriendItem) item;
                if (TextUtils.equals(found.card.jid, jid)) {
                    break;
                }
            }
            found = null;
        }
        if (found != null) {
            // indexOf gives the matched row's position, which notifyItemRemoved needs to animate
            // that single removal.
            foundIdx = items.indexOf(found);
            if (foundIdx >= 0) {
                items.remove(foundIdx);
                binding10.recyclerView.getAdapter().notifyItemRemoved(foundIdx);
            }
        }
        // Removing the last friend resets the adapter to an empty list, shows the empty view,
        // stops both indicators and sets the empty-state text.
        if (binding10.recyclerView.getAdapter().items.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>();
            binding10.recyclerView.setData(list);
            if (list.size() == 0) {
                binding10.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                binding10.recyclerView.stopRefreshing();
                binding10.recyclerView.stopLoadingMore();
            }
            binding10.recyclerView.setEmptyText(2131886609);
        }
    }

    @Override
    public final void onFriendRejected(String jid, String msg) {
        peekFirstItem();
    }

    public final void peekFirstItem() {
        if (binding10 == null || binding10.recyclerView.getAdapter() == null || binding10.recyclerView.getAdapter().items == null || binding10.recyclerView.getAdapter().items.isEmpty()) {
            return;
        }
        binding10.recyclerView.getAdapter().items.get(0);
    }

    @Override
    public final void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
        TextUtils.equals(event.key, "unconfirmed_friend_requests");
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes every pending friend-list request while leaving the container usable.
        disposables.clear();
        // These three calls undo the registrations made in loadData.
        PreferenceStore.getInstance().unregister(this);
        FriendManager.getInstance().removeListener(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The status subscription ends with the view because its callback uses binding10's
        // adapter.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
    }

    @Override
    public final void tryLoadData() {
        super.tryLoadData();
    }

    @Override
    public final void notifyChildren(boolean visible) {
        super.notifyChildren(visible);
        if (visible) {
            if (binding != null && binding10 != null) {
                // Elapsed seconds since the last status subscription, with abs so a clock moved
                // backwards still counts as elapsed time; for example, 12000 ms gives 12, which
                // passes the check below.
                long diffMins = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastLoadTime));
                if (diffMins >= 10L) { // 距上次刷新超过10秒，刷新好友在线状态
                    subscribeFriendStatus();
                }
            }
            // The friend-page badge preference is cleared whenever the page becomes visible,
            // whether or not a status refresh ran.
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
        }
    }

    @Override
    public final boolean interceptTrack(String name) {
        return false;
    }

    public final void subscribeFriendStatus() {
        if (binding10 == null) {
            return;
        }
        // With no rows there is nothing to subscribe to, and lastLoadTime stays unchanged.
        if (binding10.recyclerView.getAdapter() == null || binding10.recyclerView.getAdapter().items == null
                || binding10.recyclerView.getAdapter().items.isEmpty()) {
            return;
        }
        // Only one status subscription is live at a time; the previous one is disposed before it
        // is replaced.
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(subscription);
        }
        lastLoadTime = System.currentTimeMillis();
        List<OnlineContact> items = new ArrayList<>();
        // Only adapter rows that are OnlineContact instances are collected, in adapter order.
        for (Object object : binding10.recyclerView.getAdapter().items) {
            if (object instanceof OnlineContact) {
                items.add((OnlineContact) object);
            }
        }
        // The row list is wrapped in a one-item Observable, mapped by LoginFriendsMapper(3) and
        // flat-mapped by FriendsTaskHandler bound to this fragment; errors go to the empty
        // consumer, so a failed refresh leaves the rows as they are.
        subscription = (LambdaObserver) new ObservableMap<>(Observable.just(items), new LoginFriendsMapper(3))
                .flatMap(new FriendsTaskHandler(this, 0))
                .subscribe(changed -> {
                    // A merged status list (TRUE) redraws the rows; failures leave them as they are.
                    if (Boolean.TRUE.equals(changed) && binding10 != null && binding10.recyclerView.getAdapter() != null) {
                        binding10.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }, Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    }


    /**
     * Acts only on the refresh-video-history action with a non-empty jid extra, and then reloads
     * the friend list through the recycler view's refresh.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (TextUtils.equals(intent.getAction(), "com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                String toJid = intent.getStringExtra("jid");
                if (TextUtils.isEmpty(toJid)) {
                    return;
                }
                if (binding10 != null) {
                    binding10.recyclerView.onRefresh();  // 刷新 这里加载好友列表
                }
            }
        }
    };
}
