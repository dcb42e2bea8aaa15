/*
 * Reports an unlock click for a group message, then asks the fragment to spend unlockAmount on the
 * prop found by the message's gift id. When sendGiftOrUnlock returns false, a second no-coins
 * event is reported.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import app.live.media.ChatHelper;
import app.analytics.EventReporter;

import items.ChatMessage2;

public final class GroupMsgUnlockRunnable implements Runnable {
    public final ChatMessage2 message;
    /**
     * Passed unchanged to sendGiftOrUnlock.
     */
    public final long unlockAmount;
    public final MiMessageUserFragment fragment;

    public GroupMsgUnlockRunnable(MiMessageUserFragment fragment, ChatMessage2 message, long unlockAmount) {
        this.fragment = fragment;
        this.message = message;
        this.unlockAmount = unlockAmount;
    }

    @Override
    public final void run() {
        EventReporter.reportBaseEvent("event_groupmsg_unlock_click");
        if (!fragment.sendGiftOrUnlock(ChatHelper.findPropById(message.giftId), unlockAmount)) {
            EventReporter.reportBaseEvent("event_groupmsg_unlock_nocoins");
        }
    }
}
