package app.friends;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public final class FriendsJidListHandler implements Function {
    public final FriendsJidStore owner;
    public final List jidList;

    public FriendsJidListHandler(FriendsJidStore owner, List jidList) {
        this.owner = owner;
        this.jidList = jidList;
    }

    @Override
    public final Object apply(Object obj) {
        VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) obj;
        FriendsJidStore friendsJidStore = this.owner;
        // A null or empty response adds nothing to the list. nextPageJid always takes the response's
        // cursor (empty for a null one), so a last page without jids ends the paging.
        if (!(response == null || response.jids == null || response.jids.length <= 0)) {
            UIHelper.addFriends(response.jids);
            this.jidList.addAll(Arrays.asList(response.jids));
        }
        friendsJidStore.nextPageJid = response != null ? response.nextPageJid : "";
        return response;
    }
}
