/*
 * An RxJava Action whose run method performs no work at all.
 */
package com.selrevan.video.live.chat.module.api;

import io.reactivex.functions.Action;

class NoOpRunnable implements Action {

	@Override
	public void run() throws Exception {
	}
}
