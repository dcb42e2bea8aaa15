package com.selrevan.video.live.chat.module.friends;

import com.selrevan.video.live.chat.module.api.ApiCallback;

import app.analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * The failure of FriendActions.addFriend's request: reported like the answer is (RalnoZaActionHandler
 * case 1), but as not sent, and handed to the caller's callback.
 */
public final class AddFriendErrorConsumer implements Consumer<Throwable> {
    public final String source;
    public final String targetJid;
    public final ApiCallback callback;

    public AddFriendErrorConsumer(String source, String targetJid, ApiCallback callback) {
        this.source = source;
        this.targetJid = targetJid;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable error) {
        EventReporter.reportSendAddFriendResult(source, targetJid, "", "", "", "", false, false, false);
        if (callback != null) {
            callback.onFail(error.getMessage());
        }
    }
}
