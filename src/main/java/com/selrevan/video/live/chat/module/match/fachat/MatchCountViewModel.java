/*
 * Holds the default match type and the free match count for a match screen as LiveData. Each is
 * fed by one API request whose subscription is kept so it can be disposed. loadFreeMatchCount
 * replaces any in-flight count request, and onCleared disposes both when the ViewModel is
 * destroyed.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;

import app.chat.handler.ActionHandler;
import app.session.SessionManager;



import io.reactivex.disposables.Disposable;

import runtime.internal.RxUtils;

public final class MatchCountViewModel extends ViewModel {
    public final MutableLiveData<MatchInfo> matchType = new MutableLiveData<>();
    public final MutableLiveData<VCProto.GetMatchCountResponse> matchCount = new MutableLiveData<>();

    public Disposable typeDisposable;
    public Disposable countDisposable;

    /**
     * Pairs a match type name with a count.
     */
    static final public class MatchInfo {
        public String type;
        public int count;
    }

    /**
     * 0 when no response has arrived or status is -1, otherwise surplusCount. With status 0 and
     * surplusCount 3 it returns 3; with status -1 and the same count it returns 0.
     */
    public final int getSurplusCount() {
        VCProto.GetMatchCountResponse response = matchCount.getValue();
        return response == null || response.status == -1 || response.surplusCount == 0 ? 0 : response.surplusCount;
    }

    public final void loadDefaultMatchType() {
        SessionManager manager = SessionManager.getInstance();
        // Free-call sessions skip the request entirely, leaving typeDisposable untouched.
        if (manager.isFreeCall()) {
            return;
        }
        typeDisposable = RxUtils.subscribe(ApiProvider.requestDefaultMatchType(),
                new ActionHandler(this, 14),
                new ApiCallbackDispatcher(14));
    }

    public final void loadFreeMatchCount() {
        Disposable disposable = this.countDisposable;
        // Disposing a still-active request first keeps an older, slower response from overwriting
        // the newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable = this.countDisposable;
            disposable.dispose();
        }
        // Success hands the response straight to setValue, which LiveData accepts only on the main
        // thread.
        this.countDisposable = RxUtils.subscribe(ApiProvider.requestFreeMatchCount(),
                this.matchCount::setValue,
                new FriendsTaskHandler(this, 15));
    }

    @Override
    protected void onCleared() {
        // Null checks cover loads that never ran.
        if (typeDisposable != null) {
            typeDisposable.dispose();
        }
        if (countDisposable != null) {
            countDisposable.dispose();
        }
        super.onCleared();
    }
}
