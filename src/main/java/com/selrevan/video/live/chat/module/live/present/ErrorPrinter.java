package com.selrevan.video.live.chat.module.live.present;

/**
 * Only prints the stack trace. The argument must be a Throwable, or the cast fails.
 */
public final class ErrorPrinter implements hi.f_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ((Throwable) obj).printStackTrace();
    }
}
