/*
 * RxJava error consumer that writes the throwable's string form and stack trace to the Android
 * error log under the tag ErrorLogger.
 */
package com.selrevan.video.live.chat.module.login;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        String msg = throwable.toString();
        Log.e("ErrorLogger", msg, throwable);
    }
}
