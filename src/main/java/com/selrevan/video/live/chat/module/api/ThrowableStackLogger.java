/*
 * Consumer that writes every throwable's stack trace to Android's error log, tagged with this
 * class's simple name.
 */
package com.selrevan.video.live.chat.module.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

class ThrowableStackLogger implements Consumer<Throwable> {

	@Override
	public void accept(Throwable throwable) throws Exception {
		Log.e(ThrowableStackLogger.class.getSimpleName(), Log.getStackTraceString(throwable));
	}
}
