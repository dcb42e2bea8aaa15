/*
 * Base fragment for a conversation list whose rows sit in a MultiTypeAdapter, with chat rows held
 * as BlockedUserItem. tryLoadData wires the RecyclerView, the pull-to-refresh layout, the first
 * list load, a video-history listener and a local broadcast receiver, while onResume adds a
 * FriendManager listener. onDestroy undoes all three registrations. Broadcasts and friend or
 * history callbacks end in reloadConversations, deleteConversation or a redraw, and subclasses
 * supply the first two. tryLoadData and updateEmptyView cast this to RecentConversationFragment,
 * so they need that subclass.
 */
package com.selrevan.video.live.chat.module.messages.converstions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.session.SessionManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui2.BaseLoadingFragment;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.ui.widgets.LinearLayoutManagerWrapper;


import app.databinding.EmptyBaseBinding;
import app.databinding.RefreshListBinding;

import io.reactivex.Single;

import friends2.FriendManager;

import app.chat.item.BlockedUserItem;

import app.listener.ItemClickListener;

import app.live.media.VideoHistoryManager;

import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;

import app.adapter.MultiTypeAdapter;


import java.util.ArrayList;
import java.util.List;

public abstract class MiConversationListFragment extends BaseLoadingFragment<RefreshListBinding>
        implements ItemClickListener, VideoHistoryManager.VideoHistoryListener, FriendManager.FriendListener {
    /**
     * Filled lazily by RecentConversationFragment.getAdapter; until then findConversation returns
     * null.
     */
    public MultiTypeAdapter adapter;
    public PopupWindow popupWindow;
    public EmptyBaseBinding popupBinding;
    /**
     * Optional outside hook; the RecyclerView's own scroll listener reads it on every event, so it
     * can be set or replaced after setup.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public static final int DEFAULT_VALUE = 0;

    // 监听会话相关的本地广播
    public final BroadcastReceiver conversationReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            // Anything other than the three registered actions, or a missing action, ends handling
            // here before the switch.
            if (TextUtils.isEmpty(action) || (!TextUtils.equals(action, "com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION")
                    && !TextUtils.equals(action, "com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
                    && !TextUtils.equals(action, "com.selrevan.video.live.chat.UPDATE_MSG"))) {
                return;
            }
            switch (action) {
                case "com.selrevan.video.live.chat.UPDATE_MSG":
                    // The conversation is looked up by the current session jid, not by an intent
                    // extra; its last message is cleared and the whole list is redrawn.
                    String jid = SessionManager.getCurrentJid();
                    if (!TextUtils.isEmpty(jid)) {
                        BlockedUserItem item = findConversation(jid);
                        if (item != null) {
                            item.lastMessage = null;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case "com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY":
                    reloadConversations();
                    break;
                case "com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION":
                    String targetJid = intent.getStringExtra("jid");
                    // A delete broadcast without a "jid" extra is ignored.
                    if (TextUtils.isEmpty(targetJid)) return;

                    BlockedUserItem conversation = findConversation(targetJid);
                    // A jid with no matching row passes null on; RecentConversationFragment then
                    // sends no delete request.
                    deleteConversation(conversation);
                    break;
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return 2131493182;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume and removed only in onDestroy.
        FriendManager.getInstance().addListener(this);
    }

    @Override
    public void onHistorySaved(@Nullable VideoHistoryInfo videoHistoryInfo) {
        reloadConversations();
    }

    @Override
    public final void onHistoryDeleted() {
        reloadConversations();
    }

    public abstract void reloadConversations();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArrayList mListeners = VideoHistoryManager.instance.listeners;
        // The null and contains checks make removal harmless when tryLoadData never registered
        // this fragment.
        if (mListeners != null && mListeners.contains(this)) {
            mListeners.remove(this);
        }

        FriendManager.getInstance().removeListener(this);
        // LocalBroadcastManager keeps one instance per application, so this application context
        // reaches the same manager that getContext() reached at registration.
        LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(conversationReceiver);
    }

    @Override
    public void tryLoadData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // getAdapter also stores the adapter in the base field that findConversation and the
        // callbacks use.
        MultiTypeAdapter adapter = ((RecentConversationFragment) this).getAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        binding.emptyView.hideRetry();
        // Only this subclass implements SmartRefreshLayout.OnRefreshListener, so pull-to-refresh
        // is enabled only for it and the cast holds.
        if (this instanceof RecentConversationFragment) {
            binding.refreshLayout.setEnabled(true);
            binding.refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.SmartRefreshLayout.OnRefreshListener) this);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
        String jid = SessionManager.getCurrentJid();
        // With no session jid the list stays unloaded until a later reload.
        if (!TextUtils.isEmpty(jid)) {
            // The SDK's spam check of the user's threads (MessageSender.checkSpam) is in no file; the
            // list refresh that followed it either way stays.
            ((RecentConversationFragment) this).refreshList();
        }
        ArrayList mListeners = VideoHistoryManager.instance.listeners;
        // Adding only when absent keeps a repeated tryLoadData from producing duplicate history
        // callbacks.
        if (mListeners != null && !mListeners.contains(this)) {
            mListeners.add(this);
        }
        // The filter lists exactly the three actions the receiver accepts.
        IntentFilter filter = new IntentFilter("com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION");
        filter.addAction("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        filter.addAction("com.selrevan.video.live.chat.UPDATE_MSG");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(conversationReceiver, filter);
    }

    @Override
    public final boolean interceptTrack(String s) {
        return false;
    }

    public abstract void deleteConversation(BlockedUserItem conversation);

    /**
     * Scans the adapter rows in order, skips rows of other types and returns the first
     * BlockedUserItem whose jid equals the argument by TextUtils.equals. It returns null when
     * there is no adapter, no rows or no match. For rows [RechargeItem, item "a", item "b"],
     * findConversation("b") skips the first two and returns the third row.
     */
    public final BlockedUserItem findConversation(String jid) {
        MultiTypeAdapter adapter = this.adapter;
        if (adapter == null) return null;
        List<Object> itemHolders = adapter.items;
        if (itemHolders != null && itemHolders.size() > 0) {
            for (Object itemHolder : itemHolders) {
                if (itemHolder instanceof BlockedUserItem) {
                    BlockedUserItem chatConversation = (BlockedUserItem) itemHolder;
                    if (TextUtils.equals(chatConversation.jid, jid)) {
                        return chatConversation;
                    }
                }
            }
        }
        return null;
    }

    public final void updateEmptyView() {
        // When the list has rows the empty view is hidden entirely rather than switched to another
        // state.
        if (((RecentConversationFragment) this).getAdapter().items.isEmpty()) {
            binding.emptyView.showEmptyData();
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFriendRequest(String jid, String message) {

    }

    @Override
    public final void onFriend(String jid, String message) {
        // Only redraws the rows; the list data stays the same.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFriendRejected(String jid, String message) {

    }

    @Override
    public final void onUnfriend(String jid) {
        // Removes the conversation of the unfriended jid; a null lookup result is passed on as
        // well.
        BlockedUserItem item = findConversation(jid);
        deleteConversation(item);
    }
}
