/*
 * When a result arrives, starts three independent Rx loads that feed the presenter's material
 * panels. The seeds are MaterialType.EMOJI, an empty string and MaterialType.STICKER. Each seed is
 * mapped by its own loader function and subscribed through RxUtils. The success consumer and the
 * error consumer of each load wrap the same Reload callback, which is built around the presenter.
 * The delivered result object is never read, so the loads run the same way whatever is passed in.
 */
package com.selrevan.video.live.chat.module.live.present;

import com.selrevan.video.live.chat.model.MaterialType;
import com.selrevan.video.live.chat.utility.ResultCallback;

import media.DefaultMaterialMapper;
import app.live.media.LiveErrorConsumer;
import app.live.media.LiveListConsumer;
import app.live.media.LivePresenterErrorConsumer;
import app.live.media.LivePresenterListConsumer;
import app.live.media.MaterialListLoader;
import app.live.media.MaterialTypeMapper;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

import runtime.internal.RxUtils;

public final class MainInfoCallback implements ResultCallback {
    public final VideoChatPresenter presenter;

    public MainInfoCallback(VideoChatPresenter videoChatPresenter) {
        this.presenter = videoChatPresenter;
    }

    @Override
    public final void onResult(Object obj) {
        VideoChatPresenter videoChatPresenter = this.presenter;
        ReloadBottomListCallback reloadDCallback = new ReloadBottomListCallback(videoChatPresenter);
        // Observable.just emits this one value and completes, so each chain runs its mapper once
        // per result.
        Observable observableK = Observable.just(MaterialType.EMOJI);
        MaterialTypeMapper materialTypeMapper = new MaterialTypeMapper();
        RxUtils.subscribe(new ObservableMap<>(observableK, materialTypeMapper), new LivePresenterListConsumer(reloadDCallback), new LivePresenterErrorConsumer(reloadDCallback));
        ReloadGiftListCallback reloadECallback = new ReloadGiftListCallback(videoChatPresenter);
        // The empty string is only a seed that gives DefaultMaterialMapper a single item to map.
        Observable observableK2 = Observable.just("");
        DefaultMaterialMapper defaultMaterialMapper = new DefaultMaterialMapper();
        RxUtils.subscribe(new ObservableMap<>(observableK2, defaultMaterialMapper), new LiveListConsumer(reloadECallback), new LiveErrorConsumer(reloadECallback));
        ReloadPropListCallback reloadOCallback = new ReloadPropListCallback(videoChatPresenter);
        Observable observableK3 = Observable.just(MaterialType.STICKER);
        MaterialListLoader materialListLoader = new MaterialListLoader();
        RxUtils.subscribe(new ObservableMap<>(observableK3, materialListLoader), new LiveListConsumer(reloadOCallback), new LiveErrorConsumer(reloadOCallback));
    }
}
