/*
 * Runs the home screen's startup flow as a state machine in loadRecommendation, where each call
 * advances state and often calls itself again. INIT handles permissions and shows a prompt dialog
 * at most once; LOAD zips a friend-recommendation request with a free-match-count request;
 * RESULT_READY pushes the match count into the match fragment; DONE allows a once-per-second
 * timer. The presenter is registered in ListenerRegistry, so it starts that timer when shown and
 * stops it when hidden.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.ApiResultMapper2;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.google.gson.Gson;

import app.chat.handler.ActionHandler;
import app.friends2.RecommendFriendsState;
import app.session.SessionManager;
import friends2.FriendManager;
import friends2.FriendRecommendSource;
import friends2.ResultMapper;
import permission.dialog.PermissionDialogFragment;
import permission.LivePermissions;
import prefs.PreferenceStore;
import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.disposables.CompositeDisposable;
import registry.ListenerRegistry;

import java.util.concurrent.TimeUnit;

public final class FriendRecommendPresenter implements ListenerRegistry.Listener {

    public Context context;

    public FragmentManager fragmentManager;

    /**
     * States are distinct powers of two but are compared with ==, so exactly one holds at a time.
     */
    public int state = STATE_INIT;
    private static final int STATE_INIT = 1; // 检查权限
    private static final int STATE_LOAD = 2; // 请求推荐列表和免费匹配数
    private static final int STATE_RESULT_READY = 4; // 处理免费匹配数结果
    private static final int STATE_FINISH = 8;
    private static final int STATE_LOADING = 16; // 请求中
    private static final int STATE_DONE = 256; // 流程结束，定时器可运行

    /**
     * disposables keeps the load request and timerDisposables only the timer, so clearing the
     * timer on hide or restart leaves a running request alone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable timerDisposables = new CompositeDisposable();

    public FaChatMatchFragment matchFragment;

    public Pair<VCProto.RecommendFriendListResponse, VCProto.GetMatchCountResponse> recommendResult = null;

    /**
     * Taken from the rule the first time a timer starts; -1 or 0 means unset, and a positive value
     * is kept for later starts.
     */
    public int cachedIntervalTime = -1;

    public FriendRecommendPresenter() {
        if (!ListenerRegistry.listeners.contains(this)) {
            ListenerRegistry.listeners.add(this);
        }
    }

    @Override
    public final void onVisible() {
        // Before DONE the timer stays off, and becoming visible does not advance the flow.
        if (state == STATE_DONE) {
            startTimer();
        }
    }

    @Override
    public final void onHidden() {
        timerDisposables.clear();
    }

    public final void loadRecommendation() {
        // Each branch changes state before calling itself, so the call lands in the next branch
        // and not the same one. With no context, permission handling is skipped.
        if (state == STATE_INIT) {
            state = STATE_LOAD;
            if (context == null) {
                loadRecommendation();
            } else {
                if (EasyPermissions.hasPermissions(context, LivePermissions.PERMISSIONS)) {
                    loadRecommendation();
                } else {
                    // The flag is written before the dialog is shown, so it appears at most once
                    // even if showing fails. Later runs request permissions directly and go on
                    // without waiting for the answer.
                    if (!PreferenceStore.getInstance().getBoolean("permission_prompt")) {
                        PreferenceStore.getInstance().putBoolean("permission_prompt", true);
                        PermissionDialogFragment dialog = new PermissionDialogFragment();
                        try {
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), PermissionDialogFragment.class.getName());
                        } catch (Exception ignore) {
                            // Showing threw, for example because context is not an
                            // AppCompatActivity, so loading continues at once.
                            loadRecommendation();
                            return;
                        }
                        // Otherwise loading resumes only when the dialog is dismissed.
                        dialog.dismissListener = dialogInterface -> loadRecommendation();
                    } else {
                        EasyPermissions.requestPermissions((Activity) context, null, 0, LivePermissions.PERMISSIONS);
                        loadRecommendation();
                    }
                }
            }
        } else if (state == STATE_LOAD) {
            // A further call while LOADING falls into the last branch and ends the flow as DONE.
            state = STATE_LOADING;
            FriendRecommendSource source = FriendManager.getInstance().recommendSource;
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
            // 是否满足推荐条件：未关闭、次数未用完、距上次超过间隔
            boolean canRecommend;
            // Example: count 3, intervalTime 3600, saved status 0, dialogShowCount 1, last request
            // two hours ago gives 1 < 3 and 7200000 ms > 3600000 ms, so the server is asked. No
            // rule, a missing or unreadable saved state, or status -3 means no request.
            if (mainInfo != null && mainInfo.rule != null) {
                try {
                    final RecommendFriendsState model = new Gson().fromJson(PreferenceStore.getInstance().getString("friend_recommend_info"), RecommendFriendsState.class);
                    canRecommend = model != null && model.status != -3 && model.dialogShowCount < mainInfo.rule.count
                            && Math.abs(System.currentTimeMillis() - model.lastRequestTime) > TimeUnit.SECONDS.toMillis(mainInfo.rule.intervalTime);
                } catch (Exception e) {
                    canRecommend = false;
                }
            } else {
                canRecommend = false;
            }
            Observable recommendObservable;
            if (canRecommend) {
                recommendObservable = source.fetchRecommendFriends().onErrorReturn(new ApiCallbacks(this, 3));
            } else {
                // Otherwise a local response with status -1 is emitted, so zip still pairs it with
                // the match count, which is fetched either way.
                VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
                response.status = -1;
                recommendObservable = Observable.just(response);
            }
            ObservableMap matchCountObservable = new ObservableMap<>(ApiProvider.requestFreeMatchCount(), new ApiResultMapper2(1));
            // onErrorReturn turns a failure of either request into an item, so zip still emits one
            // pair.
            Observable zipped = Observable.zip(recommendObservable, matchCountObservable.onErrorReturn(new FreeMatchCountMapper(this, 0)), new MultiCallback(8));
            // onTerminateDetach drops the upstream and downstream links when the stream ends or is
            // disposed. An error reaching subscribe re-enters loadRecommendation in whatever state
            // is current.
            final Disposable d = new ObservableMap<>(zipped, new ResultMapper(this, 2)).onTerminateDetach()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FriendsTaskHandler(this, 7), throwable -> loadRecommendation(), Functions.EMPTY_ACTION);
            disposables.add(d);
        } else if (state == STATE_RESULT_READY) {
            // Missing data ends the flow here without starting the timer.
            if (recommendResult == null || recommendResult.second == null) {
                state = STATE_DONE;
                return;
            }
            VCProto.GetMatchCountResponse response = recommendResult.second;
            // Only status 1 counts as a usable match count; any other status, or a missing
            // fragment, also ends the flow without a timer.
            if (response.status != 1 || matchFragment == null) {
                state = STATE_DONE;
                return;
            }
            if (matchFragment.matchViewModel != null) {
                matchFragment.matchViewModel.matchCount.setValue(response);
                // A default match type loads only when none is set, so an existing choice is kept.
                if (matchFragment.matchViewModel.matchType.getValue() == null) {
                    matchFragment.matchViewModel.loadDefaultMatchType();
                }
            }
            state = STATE_DONE;
            if (SessionManager.getInstance().prefersFemale()) {
                matchFragment.showMatchTypeDialog("female");
            }
            startTimer();
        } else if (state == STATE_FINISH || state == STATE_LOADING) {
            state = STATE_DONE;
            startTimer();
        }
    }

    public final void startTimer() {
        // Clearing first means at most one timer runs, however often this is called.
        timerDisposables.clear();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (mainInfo == null || mainInfo.rule == null) {
            return;
        }
        VCProto.RecommendFriendListRuleInfo rule;
        try {
            // Same gate as LOAD without the elapsed-time check: a missing, unreadable, closed (-3)
            // or used-up saved state means no timer.
            final RecommendFriendsState model = new Gson().fromJson(PreferenceStore.getInstance().getString("friend_recommend_info"), RecommendFriendsState.class);
            if (model == null) {
                return;
            }
            if (model.status == -3) {
                return;
            }
            rule = mainInfo.rule;
            if (model.dialogShowCount >= rule.count) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        // 拿接口间隔时间
        if (cachedIntervalTime <= 0) {
            cachedIntervalTime = rule.intervalTime;
        }
        // 如果间隔就有问题，还是算了
        if (cachedIntervalTime <= 0) {
            return;
        }
        Scheduler scheduler = Schedulers.computation();
        // Ticks at once and then every second. Ticks reach ActionHandler on the main thread, and
        // an error ends the timer through RecommendErrorConsumer.
        final Disposable d = Observable.interval(0L, 1L, TimeUnit.SECONDS, scheduler).onTerminateDetach()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionHandler(this, 9),
                        new RecommendErrorConsumer(),
                        Functions.EMPTY_ACTION);
        timerDisposables.add(d);
    }
}
