package com.selrevan.video.live.chat.module.api;

import hi.a_2;

/**
 * Empty body: running this action has no effect and never throws.
 */
class NoOpRunnable implements a_2 {

	@Override
	public void run() throws Exception {
	}
}
