package app.chat.messages;

import java.util.ArrayList;

/**
 * ChatManager's gift sender: the screens that want to hear how a message send ends (the chat
 * fragment, the video chat presenter) register here, and the send path tells each of them.
 */
public final class GiftSender {
    public final ArrayList<MessageSendCallback> callbacks = new ArrayList<>();
}
