/*
 * RxJava error consumer that ignores the Throwable it receives and asks the
 * FriendRecommendPresenter to load its recommendation again.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Consumer;
public final class DismissOnErrorConsumer implements Consumer {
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
