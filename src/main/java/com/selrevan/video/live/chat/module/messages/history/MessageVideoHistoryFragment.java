/*
 * Shows the video call history list in pages of 20, sliced from allItems and delivered after a
 * short delay through HistoryLoadCallback. refreshData resets paging, and HistoryRefreshListener
 * fetches further pages from offset. A local broadcast or a friend event triggers a full refresh.
 * A tap on a row opens the chat with that contact. A long press shows a delete popup that removes
 * the row through HistoryItemClickListener and RemoveItemTask. The fragment's public fields are
 * the state those helper classes read and change.
 */
package com.selrevan.video.live.chat.module.messages.history;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.LambdaObserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui2.BaseLoadingFragment;
import app.ads.DispatchClickListener2;
import app.databinding.EmptyBaseBinding;
import app.databinding.OneRecyclerBaseBinding;
import app.databinding.TwoTextBinding3;
import friends2.FriendManager;
import app.listener.ItemClickListener;
import app.friends.VideoHistoryStore;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiErrorConsumer;
import com.selrevan.video.live.chat.module.api.ApiResultConsumer;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.match.fachat.FragmentResultObserver;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.selrevan.video.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageVideoHistoryFragment extends BaseLoadingFragment<OneRecyclerBaseBinding> implements ItemClickListener, FriendManager.FriendListener {
    public static final int DEFAULT_MODE = 0;
    public EmptyBaseBinding popupBinding;
    /**
     * Created on the first long press and reused after that; only its listeners change between
     * rows.
     */
    public PopupWindow popupWindow;
    /**
     * The running online-status request, replaced by HistoryLoadCallback after each page.
     */
    public LambdaObserver loadDisposable;
    /**
     * The full history that pages are sliced from; a delete removes items here too.
     */
    public final ArrayList<VideoHistoryItem> allItems = new ArrayList<>();
    /**
     * Items already handed to the adapter. An empty list marks the next page as a first page.
     */
    public final ArrayList<VideoHistoryItem> loadedItems = new ArrayList<>();
    /**
     * Index in allItems where the next page starts; set to loadedItems.size() after each page.
     */
    public int offset = 0;
    /**
     * Disposed when the fragment is destroyed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public volatile boolean loading = false;

    @Override
    public final int getLayoutId() {
        return R.layout.message_video_history_list;
    }

    @Override
    public final void onDataBound(Object data) {
        // Only VideoHistoryInfo data opens a chat; the row click passes the item's historyInfo
        // here.
        if (data instanceof VideoHistoryInfo) {
            VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) data;
            MiMessageChatActivity.start(getContext(), videoHistoryInfo.getJId(), "video_history", "video_history");
        }
    }

    @Override
    public final void tryLoadData() {
        // The recycler gets three handlers: refreshData for pull-to-refresh,
        // HistoryRefreshListener for load-more, and the factory that builds every row.
        binding.recyclerView.init(this::refreshData,
            new HistoryRefreshListener(this),
            new HistoryViewHolderFactory(this));

        // The empty-state layout is inflated straight into the recycler's empty view.
        TwoTextBinding3 bindingEmpty = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_friend_empty, (ViewGroup) binding.recyclerView.getEmptyView(), true);
        bindingEmpty.secondText.setOnClickListener(new DispatchClickListener2(this, 13));

        VideoHistoryStore.getInstance().observe(this, new FragmentResultObserver(this, 1));
        IntentFilter intentFilter = new IntentFilter("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        // The receiver is unregistered in onDestroy, and the friend listener below is removed
        // there as well.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver, intentFilter);

        FriendManager.getInstance().addListener(this);
    }

    public final void refreshData() {
        // Clearing loadedItems sends the next page down the setData path in HistoryLoadCallback,
        // so the list is replaced rather than appended.
        offset = 0;
        loadedItems.clear();

        synchronized (MessageVideoHistoryFragment.this) {
            HistoryLoadCallback callback = new HistoryLoadCallback(this);
            addCallback(callback);
            loadHistoryPage(callback);
        }
    }

    public final Disposable loadHistoryPage(ApiCallback<List<VideoHistoryItem>> callback) {
        int starIndex = Math.max(0, offset);
        // The page spans at most 20 items from offset and is capped at the list size. Example:
        // with 45 items, offset 20 gives 20 to 40, offset 40 gives 40 to 45, and offset 45 gives
        // an empty list.
        int endIndex = allItems.size() >= offset + 20 ? offset + 20 : allItems.size();
        endIndex = Math.max(0, Math.min(endIndex, allItems.size()));
        // subList is a view backed by allItems, not a copy.
        List<VideoHistoryItem> segItems = endIndex <= starIndex ? new ArrayList<>() : allItems.subList(starIndex, endIndex);
        // The page is emitted after 300 ms, built on the io scheduler and delivered on the main
        // thread. Result and error consumers are wrapped around the callback.
        return Observable.just(segItems).delay(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiResultConsumer(callback, 2),
                new ApiErrorConsumer(callback, 1), Functions.EMPTY_ACTION);
    }

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only this exact action is handled, and only with a non-empty "jid" extra; the
            // extra's value is not used further.
            if (!TextUtils.isEmpty(intent.getAction())
                && TextUtils.equals(intent.getAction(), "com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                String uid = intent.getStringExtra("jid");
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                if (binding != null) {
                    // During a scroll the refresh is posted to the RecyclerView's queue instead of
                    // running at once; at rest it runs immediately.
                    if (binding.recyclerView.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        binding.recyclerView.getRecyclerView().post(new ReceiverRefreshTask(MessageVideoHistoryFragment.this));
                    } else {
                        refreshData();
                    }
                }
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Pairs with the registration in tryLoadData.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);

        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onFriendRequest(String friendIdFrom, String friendNameFrom) {

    }

    @Override
    public final void onFriend(String friendIdFrom, String friendNameFrom) {
        if (binding != null) {
            // Same deferral as the broadcast receiver: refresh at once when idle, otherwise post
            // the refresh.
            if (binding.recyclerView.getRecyclerView().getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerView.getRecyclerView().post(new RefreshTask(MessageVideoHistoryFragment.this, 0));
            } else {
                refreshData();
            }
        }
    }

    @Override
    public final void onFriendRejected(String friendIdFrom, String friendNameFrom) {

    }

    @Override
    public final void onUnfriend(String friendId) {

    }

    // Orders items by video start time, newest first.
    public static final class TimeDescComparator implements Comparator {
        /**
         * Arguments are swapped into Long.compare, which gives descending order. Example: start
         * times 100 and 200 compare as Long.compare(200, 100) = 1, so the item at 200 sorts first.
         */
        @Override
        public final int compare(Object o1, Object o2) {
            VideoHistoryItem item1 = (VideoHistoryItem)  o1;
            VideoHistoryItem item2 = (VideoHistoryItem)  o2;

            return Long.compare(item2.historyInfo.getVideoStartTime(), item1.historyInfo.getVideoStartTime());
        }
    }

    @Override
    public final boolean interceptTrack(String str) {
        // Always reports no interception.
        return false;
    }

    @Override
    public final void onItemClick(View v, Object object) {
        // The popup is built once at 100x50 dp. Focusable and outside-touchable together let a
        // touch outside close it, and the transparent background lets the layout's own look show.
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);
            popupWindow = new PopupWindow(popupBinding.getRoot(), DensityUtils.dpToPx(100), DensityUtils.dpToPx(50));
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }

        // Listeners are replaced on each call, so the dismiss listener re-enables the view pressed
        // this time.
        popupWindow.setOnDismissListener(new PopupDismissListener(v));

        // Binds the delete action to this item.
        popupBinding.getRoot().setOnClickListener(new HistoryItemClickListener(this, object));

        // The pressed view stays disabled while the popup is open and is re-enabled by
        // PopupDismissListener.
        v.setEnabled(false);
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        // x becomes half the view's width, and y is the view's top on screen plus half its height.
        // Example: a view 400 px wide and 120 px tall with its top at 600 gives x=200, y=660. In
        // RTL, x is moved 100 dp further left.
        xy[0] = v.getMeasuredWidth() / 2;
        if (DensityUtils.isRtl()) {
            xy[0] = xy[0] - DensityUtils.dpToPx(100);
        }
        xy[1] += v.getMeasuredHeight() / 2;
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, xy[0], xy[1]);
    }
}
