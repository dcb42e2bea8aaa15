package app.chat.messages;

import java.util.ArrayList;

import app.chat.MessageItem;
import events.ChatEvent;
import events.MatchEventType;
import runtime.internal.StringUtils;

/**
 * ChatManager's gift sender: the screens that want to hear how a message send ends (the chat
 * fragment, the video chat presenter) register here, and the send path tells each of them. A
 * message that comes in from another user is told to them the same way, on the main thread; each
 * screen keeps those of its own thread. A listed message that changes later (its translation came
 * back) is told to them as a resend, which shows it again.
 */
public final class GiftSender {
    public final ArrayList<MessageSendCallback> listeners = new ArrayList<>();
    /** The same list under the name the video chat presenter's thread step adds itself to. */
    public final ArrayList<MessageSendCallback> items = listeners;
    /** The same list under the name the send path reads. */
    public final ArrayList<MessageSendCallback> callbacks = listeners;

    public GiftSender() {
        StringUtils.events().sourceOnMain().filter(GiftSender::isReceived).subscribe(this::tell, Throwable::printStackTrace);
    }

    /** Tells each screen that the message has changed, so that it shows it again. */
    public void tellChanged(MessageItem item) {
        for (MessageSendCallback callback : new ArrayList<>(listeners)) {
            callback.onMessageResent(item);
        }
    }

    private void tell(ChatEvent event) {
        try {
            MessageItem item = MessageMapper.createMessageView(event.message);
            for (MessageSendCallback callback : new ArrayList<>(listeners)) {
                callback.onMessageSent(event.thread, item);
            }
        } catch (Exception e) {
            // one message that can't be shown doesn't end the stream
            e.printStackTrace();
        }
    }

    private static boolean isReceived(ChatEvent event) {
        return event.type == MatchEventType.MessageAdded && event.message != null
                && event.message.getSender() != null && !event.message.getSender().isMe();
    }
}
