/*
 * Callback for the outcome of one message send: sent with its thread, resent, or failed.
 */
package app.chat.messages;

import co.weldania.core.dao.Thread;

import app.chat.MessageItem;

public interface MessageSendCallback {
    void onMessageSent(Thread thread, MessageItem messageItem);
    void onMessageResent(MessageItem messageItem);
    void onMessageFailed(MessageItem messageItem);
}
