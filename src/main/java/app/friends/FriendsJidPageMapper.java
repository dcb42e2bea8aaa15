package app.friends;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;

import di.p_2;

import hi.g_2;

import java.util.ArrayList;
import java.util.List;

import qi.v_2;

public final class FriendsJidPageMapper implements g_2 {
    public final FriendsJidStore owner;
    public final List jids;

    public FriendsJidPageMapper(FriendsJidStore owner, ArrayList jids) {
        this.owner = owner;
        this.jids = jids;
    }

    @Override
    public final Object apply(Object obj) {
        RequestParams params = (RequestParams) obj;
        p_2 request = ApiProvider.requestGetFriendsJidList(params);
        FriendsJidListHandler handler = new FriendsJidListHandler(this.owner, this.jids);
        return new v_2<>(request, handler);
    }
}
