package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Consumer;

import app.analytics.EventReporter;

/**
 * A failed fetch of the refresh timer (ActionHandler type 9) is reported and the timer starts
 * again.
 */
public final class RecommendTimerErrorConsumer implements Consumer<Throwable> {
    public final FriendRecommendPresenter presenter;

    public RecommendTimerErrorConsumer(FriendRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        EventReporter.reportRecommendFriendsRequest(throwable.toString(), false);
        presenter.startTimer();
    }
}
