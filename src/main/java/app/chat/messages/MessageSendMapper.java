/*
 * Saves a MessageItem's changes and emits TRUE, or FALSE when saving throws, so a save failure
 * reaches subscribers as a value.
 */
package app.chat.messages;

import app.chat.MessageItem;
import io.reactivex.functions.Function;

public final class MessageSendMapper implements Function {

    @Override
    public final Object apply(Object message) throws Exception {
        // The cast sits outside the try, so an item of another type still ends the stream with an
        // error.
        MessageItem item = (MessageItem) message;
        try {
            MessageMapper.saveMessageChanges(item);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
