package com.selrevan.video.live.chat.module.home;

/**
 * Timer errors are dropped here, with no logging or retry.
 */
public final class RecommendErrorConsumer implements hi.f_2<Throwable> {

    @Override
    public final void accept(Throwable throwable) throws Exception {
        // 定时器出错时忽略
    }

}
