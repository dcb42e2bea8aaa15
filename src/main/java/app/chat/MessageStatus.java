package app.chat;

/**
 * Enum representing the status of a message.
 */
public enum MessageStatus {
    /**
     * Nil is the status every new MessageItem starts with.
     */
    Nil,
    Sending,
    SendFailed,
    SendSuccess,
    SendUserRead,
    ReceiveSuccess;
}
