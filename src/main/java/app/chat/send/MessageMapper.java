/*
 * Maps an AvatarUploadResponse to a message view by handing its message to
 * app.chat.messages.MessageMapper.createMessageView.
 */
package app.chat.send;

import io.reactivex.functions.Function;

import app.upload.AvatarUploadResponse;

public final class MessageMapper implements Function {
    @Override // Function
    public final Object apply(Object obj) throws Exception {
        return app.chat.messages.MessageMapper.createMessageView(((AvatarUploadResponse) obj).message);
    }
}
