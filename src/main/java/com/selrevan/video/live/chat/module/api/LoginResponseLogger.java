package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import hi.f_2;

/**
 * String.valueOf accepts null, so a null login response never throws here.
 */
class LoginResponseLogger implements f_2<VCProto.LoginResponse> {

	@Override
	public void accept(VCProto.LoginResponse loginResponse) throws Exception {
		String.valueOf(loginResponse);
	}
}
