package com.selrevan.video.live.chat.module.home;

/**
 * Reloads recommendations on any error; the throwable itself is not inspected.
 */
public final class DismissOnErrorConsumer implements hi.f_2 {
    public final FriendRecommendPresenter presenter;

    public DismissOnErrorConsumer(FriendRecommendPresenter friendRecommendPresenter) {
        this.presenter = friendRecommendPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        this.presenter.loadRecommendation();
    }
}
