/*
 * A consumer for error callbacks that casts its argument to Throwable and prints its stack trace.
 */
package com.selrevan.video.live.chat.module.live.present;

import io.reactivex.functions.Consumer;
public final class ErrorPrinter implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
