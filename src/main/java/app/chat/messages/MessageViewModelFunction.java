/*
 * One class plays two Rx roles. Its run method is an empty completion action, and apply turns an
 * upload response's message into a view model.
 */
package app.chat.messages;

import app.chat.MessageItem;
import app.upload.AvatarUploadResponse;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class MessageViewModelFunction implements Action, Function<AvatarUploadResponse, MessageItem> {
    public MessageViewModelFunction() {

    }

    @Override
    public void run() throws Exception {
    }

    @Override
    public MessageItem apply(AvatarUploadResponse callbackResult) throws Exception {
        // Uses the same mapping as loaded messages, so a response with a null message gives a null
        // view.
        return MessageMapper.createMessageView(callbackResult.message);
    }
}
