package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import hi.f_2;

/**
 * Null responses are skipped, so accept never throws on null input.
 */
class MainInfoResponseLogger implements f_2<VCProto.MainInfoResponse> {

	@Override
	public void accept(VCProto.MainInfoResponse mainInfoResponse) throws Exception {
		if (mainInfoResponse != null) {
			mainInfoResponse.toString();
		}
	}
}
