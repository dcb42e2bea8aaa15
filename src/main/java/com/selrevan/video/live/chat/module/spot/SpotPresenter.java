package com.selrevan.video.live.chat.module.spot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import runtime.internal.RxUtils;
import spotdata.SpotGlobalContext;

/**
 * Loads the spot tab's anchor cards for the chosen language tab; each answer (null on failure)
 * goes to cardData, which SpotFragment watches.
 */
public final class SpotPresenter extends ViewModel {
    public final MutableLiveData<VCProto.AnchorListGrabResponse> cardData = new MutableLiveData<>();
    public Disposable request;

    public final void requestAnchors() {
        if (request != null) {
            request.dispose();
        }
        String language = SpotGlobalContext.getInstance().selectedKey;
        request = RxUtils.subscribe(ApiProvider.requestAnchorGrabList(language == null ? "" : language),
                cardData::setValue, error -> cardData.setValue(null));
    }

    @Override
    protected void onCleared() {
        if (request != null) {
            request.dispose();
        }
    }
}
