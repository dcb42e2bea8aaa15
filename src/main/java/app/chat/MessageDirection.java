package app.chat;

/**
 * Represents the direction or context of a message.
 * Used to determine whether a message is sent, received, or not associated with a direction.
 */
public enum MessageDirection {
    /**
     * The message is being sent by the current user.
     */
    DirectionSend,

    /**
     * The message has been received by the current user.
     */
    DirectionReceive,

    /**
     * The message does not have a specific direction (e.g., system messages).
     */
    DirectionNone
}
