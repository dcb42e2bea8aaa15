/*
 * Swallows errors from the recommendation timer; after one, the timer has terminated.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Consumer;
public final class RecommendErrorConsumer implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable throwable) throws Exception {
        // 定时器出错时忽略
    }

}
