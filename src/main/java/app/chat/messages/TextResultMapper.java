package app.chat.messages;

import app.upload.AvatarUploadResponse;

import io.reactivex.functions.Function;

/**
 * MessageSender's text send: the chat service's answer carries the stored message, which goes on
 * as the chat's view item (MiAbsMessageFragment.MessageSendObserver adds or updates it).
 */
public final class TextResultMapper implements Function<AvatarUploadResponse, Object> {
    @Override
    public Object apply(AvatarUploadResponse response) {
        return MessageMapper.createMessageView(response.message);
    }
}
