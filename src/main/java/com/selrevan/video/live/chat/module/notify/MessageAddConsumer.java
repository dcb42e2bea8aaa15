/*
 * RxJava Consumer for a Boolean result: on true it has NotifyManager2 show a message-add
 * notification built from the stored user's JId and name and the message text, and on false it
 * does nothing.
 */
package com.selrevan.video.live.chat.module.notify;

import com.selrevan.video.live.chat.model.UserProfile;

import app.chat.MessageItem;

public final class MessageAddConsumer implements io.reactivex.functions.Consumer {

    public final NotifyManager2 handler;
    public final UserProfile userProfile;
    public final String message;
    public final boolean silent;

    public MessageAddConsumer(NotifyManager2 handler, UserProfile userProfile, MessageItem share, String message) {
        this.handler = handler;
        this.userProfile = userProfile;
        this.message = message;
        // This constructor always sets silent to false, which becomes the second argument of
        // showNotificationFor.
        this.silent = false;
    }

    @Override
    public final void accept(Object isFiltered) {
        // A non-Boolean value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        if (((Boolean) isFiltered)) {
            handler.showNotificationFor(NotifyManager2.createCallerParams(userProfile.getJId(), userProfile.getName(), NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), message), silent);
        }
    }
}
