/*
 * Receives the current user fetched from the server, converts it to a UserProfile and stores it in
 * the session; failures are ignored and leave the session unchanged.
 */
package com.selrevan.video.live.chat.module.messages;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import app.session.SessionManager;

public final class CurrentUserCallback implements ApiCallback {

    @Override
    public final void onSuccess(Object result) {
        final User user = (User) result;
        SessionManager.getInstance().updateUserProfile(UserProfile.convert(user));
    }

    @Override
    public final void onFail(String message) {
    }
}
