/*
 * Shows the users who liked the current user as a two-column list with pull-to-refresh, an empty
 * or error view, and presence updates. tryLoadData inflates the recycler into the root layout,
 * wires the callbacks, starts the first request and logs a page-view event. Requests run on
 * LazyHolders.tertiary and deliver on the main thread, with errors going to
 * LikeListRefreshListener. lastJid is passed to each request and reset to empty on refresh.
 * Presence refresh is held in its own disposable, apart from the request disposables.
 */
package app.likes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.LoginFriendsMapper;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.chat.handler.ActionHandler;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.BaseBinding2;
import app.databinding.CustomRecyclerBinding;
import app.lazy.LazyHolders;
import app.presence.OnlineContact;
import app.session.SessionManager;
import app.ui.CallbackAdapter;


import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import prefs.PreferenceStore;


import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableMap;

import recycler.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LikeListFragment extends BaseLoadingFragment<BaseBinding2> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_like_list;
    }

    /**
     * Null until tryLoadData inflates it; the callbacks check it for null before use.
     */
    public CustomRecyclerBinding recyclerBinding;
    public EmptyView emptyView;

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void tryLoadData() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Attaches the recycler layout to the fragment's root view, so the list sits inside the
        // loading fragment's own layout.
        CustomRecyclerBinding inflated = (CustomRecyclerBinding) DataBindingUtil.inflate(inflater, 2131493498, (ViewGroup) binding.getRoot(), true);
        recyclerBinding = inflated;
        ViewHolderFactory[] factories = {new LikeCardDelegate()};
        inflated.customRecycler
                .init(new LikeListRefreshListener(this), new CallbackAdapter(this, 9), factories);
        recyclerBinding.customRecycler.setSpanCount(2);
        // The empty container is made transparent and an EmptyView is added inside it, so its
        // messages show over the fragment background.
        recyclerBinding.customRecycler.getEmptyView().setBackgroundColor(MiApp.instance.getResources().getColor(R.color.transparent));
        emptyView = new EmptyView(this.getContext());
        ((ViewGroup) recyclerBinding.customRecycler.getEmptyView()).addView(emptyView);
        emptyView.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomRecyclerBinding current = recyclerBinding;
                // Retry does nothing once the recycler binding or the fragment binding is gone.
                if (current != null && binding != null) {
                    current.customRecycler.onRefresh();
                }

            }
        });
        // Starts in the empty-data state with retry hidden, until a response or error sets the
        // state.
        recyclerBinding.customRecycler.setEmptyImage(0);
        emptyView.showEmptyData();
        emptyView.hideRetry();
        this.loadLikeList();
        params.EventParams params = EventReporter.baseParams();
        params.put("user_jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_like_me_page_show", params);
    }

    public final void loadLikeList() {
        // Requests 20 items starting from lastJid; the disposable goes into disposables so that
        // onDestroy can clear it.
        Disposable disposable = ApiProvider.requestLikeList(lastJid, 20).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionHandler(this, 10), new LikeListRefreshListener(this), Functions.EMPTY_ACTION);
        disposables.add(disposable);
    }

    /**
     * Returns with no change unless the activity is valid and binding, recycler binding and empty
     * view all exist. No network shows the offline view without retry; otherwise a state other
     * than 1 (the error path passes -1) shows load failure with retry. State 1 shows empty data
     * only when the adapter's list is null or empty; a non-empty list leaves the empty view as it
     * is.
     */
    public final void updateEmptyState(int state) {
        if (UIHelper.isValidActivity(this.getActivity())) {
            if (binding != null) {
                if (recyclerBinding != null) {
                    EmptyView currentEmptyView = emptyView;
                    if (currentEmptyView != null) {
                        if (!DensityUtils.isNetworkConnected(getContext())) {
                            emptyView.showNoNetWork();
                            emptyView.hideRetry();
                            recyclerBinding.customRecycler.getEmptyView().setVisibility(View.VISIBLE);
                            return;
                        } else if (state != 1) {
                            emptyView.showLoadFail();
                            emptyView.showRetry();
                            recyclerBinding.customRecycler.getEmptyView().setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (recyclerBinding.customRecycler.getAdapter() != null) {
                                List itemList = recyclerBinding.customRecycler.getAdapter().items;
                                if (itemList == null || itemList.isEmpty()) {
                                    emptyView.showEmptyData();
                                    emptyView.hideRetry();
                                    recyclerBinding.customRecycler.getEmptyView().setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the page requests; the presence subscription is disposed separately in
        // onDestroyView, which runs earlier.
        disposables.clear();
    }

    /**
     * Presence-refresh subscription only; refreshOnlineStatus replaces it and onDestroyView
     * disposes it.
     */
    public Disposable disposable;
    /**
     * Epoch millis of the last presence refresh; while it is 0 the first check passes the
     * ten-second gap.
     */
    public long lastRefreshTime = 0L;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable current = disposable;
        if (current != null && !current.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public final void notifyChildren(boolean finishSelctor) {
        super.notifyChildren(finishSelctor);
        if (finishSelctor) {
            // Math.abs counts a backwards clock jump as elapsed time as well. For example, now
            // 112000 ms and last 95000 ms gives 17 s and refreshes, while last 105000 ms gives 7 s
            // and does not.
            long lastResumeTimeEllapse = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime));
            if (lastResumeTimeEllapse >= 10) {
                refreshOnlineStatus();
            }
            // The badge flag is cleared whenever this is called with true, whether or not a
            // refresh ran.
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
        }
    }

    public String lastJid = "";
    public static final int START_PAGE = 0;

    public final void refreshOnlineStatus() {
        CustomRecyclerBinding current = recyclerBinding;
        if (current != null) {
            if (recyclerBinding.customRecycler.getAdapter() != null) {
                List items = recyclerBinding.customRecycler.getAdapter().items;
                // With a missing or empty list there is nothing to refresh, and lastRefreshTime
                // stays unchanged, so the next call checks again.
                if (items == null || recyclerBinding.customRecycler.getAdapter().items.isEmpty()) {
                    return;
                }

                // Keeps at most one presence refresh running by disposing a still-active one
                // first.
                Disposable previous = disposable;
                if (previous != null && !previous.isDisposed()) {
                    disposable.dispose();
                }

                // The time is stored before the request, so a refresh that fails still counts
                // against the ten-second gap.
                lastRefreshTime = System.currentTimeMillis();
                ArrayList contacts = new ArrayList();
                Iterator iterator = recyclerBinding.customRecycler.getAdapter().items.iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    if (o instanceof OnlineContact) {
                        contacts.add((OnlineContact) o);
                    }
                }

                Observable source = Observable.just(contacts);
                // The contacts list is mapped and then flat-mapped through FriendsTaskHandler,
                // whose Boolean result is checked below.
                LoginFriendsMapper mapper = new LoginFriendsMapper(7);
                FriendsTaskHandler taskHandler = new FriendsTaskHandler(this, 2);
                // A merged status list (TRUE) redraws the rows; failures leave them as they are.
                disposable = new ObservableMap<>(source, mapper).flatMap(taskHandler)
                        .subscribe(changed -> {
                            if (Boolean.TRUE.equals(changed) && recyclerBinding != null && recyclerBinding.customRecycler.getAdapter() != null) {
                                recyclerBinding.customRecycler.getAdapter().notifyDataSetChanged();
                            }
                        }, Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            }
        }
    }

    public final CompositeDisposable disposables = new CompositeDisposable();
}
