/*
 * Turns each set of request parameters into one request for a page of friend jids. It attaches a
 * FriendsJidListHandler so that every page appends to the same shared list and updates the owner's
 * cursor. FriendsJidStore applies it through flatMap on each paging pass.
 */
package app.friends;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class FriendsJidPageMapper implements Function {
    public final FriendsJidStore owner;
    public final List jids;

    public FriendsJidPageMapper(FriendsJidStore owner, ArrayList jids) {
        this.owner = owner;
        this.jids = jids;
    }

    @Override
    public final Object apply(Object obj) {
        RequestParams params = (RequestParams) obj;
        Observable request = ApiProvider.requestGetFriendsJidList(params);
        FriendsJidListHandler handler = new FriendsJidListHandler(this.owner, this.jids);
        return new ObservableMap<>(request, handler);
    }
}
