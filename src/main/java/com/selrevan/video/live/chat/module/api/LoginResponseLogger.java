/*
 * Consumer for login responses that converts each one to a string and discards it; null becomes
 * "null".
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

class LoginResponseLogger implements Consumer<VCProto.LoginResponse> {

	@Override
	public void accept(VCProto.LoginResponse loginResponse) throws Exception {
		String.valueOf(loginResponse);
	}
}
