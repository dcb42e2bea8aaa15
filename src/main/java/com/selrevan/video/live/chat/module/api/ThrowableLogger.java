package com.selrevan.video.live.chat.module.api;

import android.util.Log;

import hi.f_2;

/**
 * Log.getStackTraceString returns an empty string for null, so null never throws.
 */
class ThrowableLogger implements f_2<Throwable> {

	@Override
	public void accept(Throwable throwable) throws Exception {
		Log.getStackTraceString(throwable);
	}
}
