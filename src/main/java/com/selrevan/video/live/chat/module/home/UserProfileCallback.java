/*
 * API callback that converts a returned User into a UserProfile and stores it through
 * SessionManager. Failures are ignored and leave the stored profile unchanged.
 */
package com.selrevan.video.live.chat.module.home;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import app.session.SessionManager;

public final class UserProfileCallback implements ApiCallback {

    @Override
    public final void onFail(String s) {

    }

    @Override
    public final void onSuccess(Object obj) {
        User user = (User) obj;
        SessionManager.getInstance().updateUserProfile(UserProfile.convert(user));
    }
}
