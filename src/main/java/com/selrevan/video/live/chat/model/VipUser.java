package com.selrevan.video.live.chat.model;

import co.weldania.core.dao.User;

/**
 * One row of the follow list (ApiHelper.handleFollowList): the followed user, as the chat store
 * holds it, with the level the follow page gives for that account.
 */
public class VipUser {
    public final User user;
    public final int level;

    public VipUser(User user, int level) {
        this.user = user;
        this.level = level;
    }
}
