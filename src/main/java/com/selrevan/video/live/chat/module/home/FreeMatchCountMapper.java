package com.selrevan.video.live.chat.module.home;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

/**
 * Turns a failed free-match-count request into a response with status -1, so the zip with the
 * recommend list still gets its second value and the presenter ends the flow on it.
 */
public final class FreeMatchCountMapper implements Function<Throwable, VCProto.GetMatchCountResponse> {
    public final FriendRecommendPresenter presenter;
    public final int kind;

    public FreeMatchCountMapper(FriendRecommendPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public VCProto.GetMatchCountResponse apply(Throwable throwable) {
        VCProto.GetMatchCountResponse response = new VCProto.GetMatchCountResponse();
        response.status = -1;
        return response;
    }
}
