/*
 * Concrete conversation list built on a ContactListHolder view model, whose conversations and
 * loading LiveData feed observers created in tryLoadData. Reloads come from pull-to-refresh,
 * history and broadcast callbacks and regained focus. While the fragment is hidden they are
 * recorded in pendingRefresh and replayed by notifyChildren(true). A row click opens a small
 * delete popup anchored on the row; onDataBound opens the chat screen or the recharge help flow.
 * Deletion sends deleteThread on the io scheduler and hands the result to
 * DeleteConversationObserver on the main thread.
 */
package com.selrevan.video.live.chat.module.messages.converstions;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.audio.RecorderLevelFunction;

import app.billing.DispatchCallback;

import chatlist.ContactListHolder;
import chatlist.DeleteConversationObserver;
import chatlist.DeleteConversationTask;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.live.adapter.WidgetsMultiTypeAdapter;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.billing3.CallbackDispatcher;

import app.chat.handler.ActionHandler;

import app.chat.item.BlockedUserItem;
import items.RechargeItem;

import com.trello.rxlifecycle3.LifecycleTransformer;

import app.adapter.MultiTypeAdapter;

import app.call.ObserverDispatcher;


import runtime.internal.StringUtils;
import runtime.internal.RxUtils;

import app.session.SessionManager;

import support.AIHelpLauncher;

import app.chat.thread.ThreadLoader;

import toast.ToastUtil;

import app.billing.userinfo.TypedObserver;

import java.util.concurrent.TimeUnit;

public class RecentConversationFragment extends MiConversationListFragment implements SmartRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_VALUE = 0;
    public ContactListHolder viewModel;
    /**
     * Set when a reload is asked for while the fragment is not visible; consumed by notifyChildren
     * when focus returns.
     */
    public boolean pendingRefresh = false;

    @Override
    public final void deleteConversation(BlockedUserItem conversation) {
        ContactListHolder viewModel = this.viewModel;
        // Before tryLoadData creates the view model, a delete is dropped without a failure toast.
        if (viewModel == null) {
            return;
        }

        ApiCallback<Void> callback = new ApiCallback<Void>() {
            @Override
            public final void onSuccess(Void result) {
            }

            @Override
            public final void onFail(String msg) {
                // The toast is skipped once the hosting activity is no longer valid; success needs
                // no UI action.
                if (!UIHelper.isValidActivity(getActivity())) {
                    return;
                }
                ToastUtil.makeText(0, getContext(), MiApp.instance.getResources().getString(2131886449)).show();
            }
        };
        // Without a repository the failure path runs at once. With a repository and a null
        // conversation, the task is built but no request is sent and no callback fires.
        if (viewModel.repository != null) {
            DeleteConversationTask task = new DeleteConversationTask(viewModel, conversation, callback);
            if (conversation != null) {
                StringUtils.getMessageManager().deleteThread(conversation.getThread())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteConversationObserver(task));
            }
        } else {
            callback.onFail(null);
        }
    }

    @Override
    public final void reloadConversations() {
        // 不可见时延后刷新
        if ((visible ? 1 : 4) != 1) {
            pendingRefresh = true;
        } else if (binding == null) {
        } else {
            // When visible with a view, this shows the refresh spinner and reloads through the
            // view model bound until destroy. It then runs a second observable whose result only
            // stops the spinner, checking binding again because the view may be gone by then. A
            // visible fragment with no binding drops the request rather than deferring it.
            binding.refreshLayout.autoRefresh();
            viewModel.load(this.bindUntilDestroy());
            MultiCallbackHandler handler = new MultiCallbackHandler(16);
            RxUtils.execute(
                    new ObservableCreate<>(handler),
                    null,
                    list -> { if (binding != null) binding.refreshLayout.finishRefresh(); },
                    new DispatchCallback(11)
            );
        }
    }

    @Override
    public final void onItemClick(View view, Object o) {
        // Every row that reports a click must be a BlockedUserItem.
        BlockedUserItem model = (BlockedUserItem) o;
        // The popup is built once at 100 by 50 dp and reused. A transparent background, focus and
        // outside touch let a tap outside close it.
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493429, null, false);
            popupWindow = new PopupWindow(popupBinding.getRoot(),
                    DensityUtils.dp(100), DensityUtils.dp(50));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
        // The dismiss and click handlers are replaced on each show, so they refer to the row just
        // tapped.
        popupWindow.setOnDismissListener(new ReenableOnDismissListener(view));
        popupBinding.getRoot().setOnClickListener(new PopupItemClickListener(this, model));
        // The row stays disabled while the popup is open and is re-enabled on dismiss, which
        // blocks repeated taps.
        view.setEnabled(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup corner is placed at the row's centre. A row at x 400 and width 200 gives 500.
        // In RTL it moves left by the popup width, so with dp(100) = 300 px it becomes 200. A top
        // of 800 and height 120 gives y 860.
        location[0] += view.getMeasuredWidth() / 2;
        if (DensityUtils.isRtl()) {
            location[0] -= DensityUtils.dp(100);
        }
        location[1] += view.getMeasuredHeight() / 2;
        popupWindow.showAtLocation(view, 8388659, location[0], location[1]);
    }

    public final void refreshList() {
        // Nothing loads without a view; the caller's spinner state stays as it is.
        if (binding == null) {
            return;
        }
        binding.refreshLayout.autoRefresh();
        ContactListHolder viewModel = this.viewModel;
        LifecycleTransformer current = this.bindUntilDestroy();

        CallbackDispatcher dispatcher = new CallbackDispatcher(4, viewModel, current);
        ActionHandler handler = new ActionHandler(viewModel, 17);
        RecorderLevelFunction function = new RecorderLevelFunction(viewModel, 1);
        ThreadLoader loader = new ThreadLoader();
        ObservableCreate flowable = new ObservableCreate<>(loader);
        // Thread loading runs through the view-model mapping function and is tied to destroy, with
        // the dispatcher and handler both bound to the same view model.
        RxUtils.execute(new ObservableMap<>(flowable, function), current, dispatcher, handler);
    }

    public final MultiTypeAdapter getAdapter() {
        // Created once with this fragment as its listener, then shared through the base field.
        if (adapter == null) {
            adapter = new WidgetsMultiTypeAdapter(this);
        }
        return adapter;
    }

    @Override
    public final void onDataBound(Object o) {
        // Other row types are ignored; a chat row starts the chat screen with the row's jid, its
        // superstar value and the root taken from the context.
        if (o instanceof RechargeItem) {
            AIHelpLauncher.launch(SessionManager.getCurrentJid(), "message", "recharge");
        } else if (o instanceof BlockedUserItem) {
            Context context = getContext();
            BlockedUserItem item = (BlockedUserItem) o;
            String jid = item.jid;
            String root = getRootFromContext();
            int superstar = item.superstar;
            Intent intent = new Intent(context, MiMessageChatActivity.class);
            intent.putExtra("TARGET_JID", jid);
            intent.putExtra("SOURCE", "message");
            intent.putExtra("root", root);
            intent.putExtra("superstar", superstar);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        reloadConversations();
    }

    @Override
    public final void onHistorySaved(@Nullable VideoHistoryInfo videoHistoryInfo) {
        // Unlike the base class, a null record triggers no reload.
        if (videoHistoryInfo == null) return;
        reloadConversations();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already removed the listeners; this only clears the list's child
        // views if the view still exists.
        if (this.binding == null) return;
        binding.recyclerView.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void tryLoadData() {
        // The view model and its observers must exist before super.tryLoadData, because that
        // method calls refreshList, which reads viewModel.
        viewModel = (new ViewModelProvider(this)).get(ContactListHolder.class);
        viewModel.conversations.observe(this, new ObserverDispatcher(this, 2));
        viewModel.loading.observe(this, new TypedObserver(this, 1));
        super.tryLoadData();
    }

    @Override
    public final void notifyChildren(boolean focus) {
        super.notifyChildren(focus);
        if (focus && binding != null && getAdapter() != null) {
            if (!this.getAdapter().items.isEmpty()) {
                ContactListHolder viewModel = this.viewModel;

                if (viewModel != null) {
                    LifecycleTransformer current = this.bindUntilDestroy();
                    long now = System.currentTimeMillis();
                    // A focused, non-empty list reloads at most once every 10 seconds. After
                    // 12,500 ms the result truncates to 12 s and a reload runs and is stamped;
                    // after 9,999 ms it truncates to 9 s and nothing runs. The absolute value also
                    // counts a clock that has moved backwards.
                    long duration = Math.abs(now - viewModel.lastRefreshTime);
                    long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);
                    if (elapsedSeconds >= 10L) {
                        viewModel.lastRefreshTime = System.currentTimeMillis();
                        // Loading is reset to false before the new load starts.
                        viewModel.loading.setValue(Boolean.FALSE);
                        viewModel.load(current);
                    }
                }
            }
        }
        // A reload deferred while hidden is replayed once focus returns.
        if (focus && pendingRefresh) {
            reloadConversations();
            pendingRefresh = false;
        }
    }
}
