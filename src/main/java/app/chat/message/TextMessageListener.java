package app.chat.message;

/**
 * The listener that a text send takes (ThreadService.sendMessageWithText); its callers pass none.
 */
public interface TextMessageListener {
}
