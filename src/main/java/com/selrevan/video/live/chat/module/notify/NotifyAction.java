/*
 * Lists the notification actions, each carrying a string key. toString returns that key, so
 * concatenation or String.valueOf yields the key rather than the constant's name.
 */
package com.selrevan.video.live.chat.module.notify;

public enum NotifyAction {
    ACTION_CALL("action_call"),
    ACTION_CONVERSATION("action_conversation"),
    ACTION_ONLINE("action_online"),
    ACTION_TOP_GIVER("action_top_giver"),
    ACTION_CHARMING("action_charming"),
    ACTION_AIHELP("action_aihelp"),
    XMPP_ACTION_MESSAGE_ADD("xmpp_notify_meage_add"),
    XMPP_ACTION_ANCHOR_ONLINE("xmpp_notify_anchor_online"),
    XMPP_ACTION_CHARMING("xmpp_notify_charming"),
    XMPP_ACTION_TOP_GIVER("xmpp_notify_top_giver"),
    VIDEO_CHAT_CONTINUE("video_chat_continue"),
    XMPP_ACTION_ANCHOR_MISSED_CALL("xmpp_action_anchor_missed_call");
    
    /**
     * Fixed per constant by the constructor and never changed afterwards.
     */
    private final String key;

    NotifyAction(String str) {
        this.key = str;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
