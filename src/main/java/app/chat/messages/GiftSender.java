package app.chat.messages;

import java.util.ArrayList;

/**
 * ChatManager's gift sender: the screens that want to hear how a message send ends (the chat
 * fragment, the video chat presenter) register here, and the send path tells each of them.
 */
public final class GiftSender {
    public final ArrayList<MessageSendCallback> listeners = new ArrayList<>();
    /** The same list under the name the video chat presenter's thread step adds itself to. */
    public final ArrayList<MessageSendCallback> items = listeners;
    /** The same list under the name the send path reads. */
    public final ArrayList<MessageSendCallback> callbacks = listeners;
}
