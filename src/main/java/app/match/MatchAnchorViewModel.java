/*
 * Holds the match anchor list state for the UI and loads one page of face anchors per request.
 * loadAnchors sends the request with the current gender filter. A successful response goes through
 * an Rx map that drops blocked anchors, and then the success or error consumer posts it to
 * anchorList. A failed request posts null instead. The loading flag blocks overlapping requests
 * and is cleared by whichever of the three paths finishes.
 */
package app.match;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.EventReporter;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import com.trello.rxlifecycle3.LifecycleTransformer;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import runtime.internal.RxUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class MatchAnchorViewModel extends ViewModel {
    public LifecycleTransformer disposable;
    /**
     * Page size sent with every anchor request.
     */
    public final int pageSize = 20;
    public boolean loading = false;
    public final MutableLiveData<VCProto.MatchAnchorListResponse> anchorList = new MutableLiveData<>();
    public final MutableLiveData<String> genderFilter = new MutableLiveData<>();
    public final MutableLiveData<Integer> limitFilter = new MutableLiveData<>();
    /** Anchor video cards left; a played card video takes one (ShowVideoWrapPlayer). */
    public final AtomicInteger cardRemaining = new AtomicInteger();

    public MatchAnchorViewModel() {
        this.genderFilter.setValue("both");
        this.limitFilter.setValue(30);
    }

    /**
     * Returns 0 when limitFilter holds no value; the constructor sets it to 30.
     */
    public final int getPageLimit() {
        Integer num = (Integer) this.limitFilter.getValue();
        return num == null ? 0 : num.intValue();
    }

    public final void loadAnchors(LifecycleTransformer chatThread) {
        // A call made while a request is in flight returns without sending one. loading is cleared
        // only by onFail or by one of the two consumers, so no new load starts until one of them
        // runs.
        if (this.loading) {
            return;
        }
        this.loading = true;
        String genderFilter = (String) this.genderFilter.getValue();
        // Wall-clock start time that every result path uses to report the elapsed time of the
        // request.
        long startTime = System.currentTimeMillis();
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public final void onFail(String str) {
                EventReporter.reportOncamCardDataResult(str, false, System.currentTimeMillis() - startTime);
                // Posting null tells anchorList observers that the load failed.
                MatchAnchorViewModel.this.anchorList.postValue(null);
                MatchAnchorViewModel.this.loading = false;
            }

            @Override
            public final void onSuccess(Object obj) {
                VCProto.MatchAnchorListResponse matchAnchorListResponse = (VCProto.MatchAnchorListResponse) obj;
                // The single empty-string item only drives AnchorFilterFunction over this
                // response, and RxUtils delivers the result to the success or error consumer.
                Observable source = Observable.just("");
                AnchorFilterFunction filter = new AnchorFilterFunction(MatchAnchorViewModel.this, matchAnchorListResponse);
                RxUtils.subscribe(new ObservableMap<>(source, filter), new MatchListSuccessConsumer(MatchAnchorViewModel.this, startTime, matchAnchorListResponse), new MatchListErrorConsumer(MatchAnchorViewModel.this, startTime, matchAnchorListResponse));
            }
        };
        ApiProvider.requestFaceAnchors(chatThread, this.pageSize, genderFilter, apiCallback);
    }

    public final int getCardRemaining() {
        return this.cardRemaining.get();
    }
}
