/*
 * Consumer for main-info responses that calls toString on non-null ones and discards the result;
 * null is ignored.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

class MainInfoResponseLogger implements Consumer<VCProto.MainInfoResponse> {

	@Override
	public void accept(VCProto.MainInfoResponse mainInfoResponse) throws Exception {
		if (mainInfoResponse != null) {
			mainInfoResponse.toString();
		}
	}
}
