package app.chat.send;

import hi.g_2;

import app.net.AvatarUploadResponse;

/**
 * Takes the message out of the upload response and converts it; the converter is named in full
 * because it shares this class's simple name.
 */
public final class MessageMapper implements g_2 {
    @Override // hi.g_2
    public final Object apply(Object obj) throws Exception {
        return app.chat.messages.MessageMapper.convert(((AvatarUploadResponse) obj).message);
    }
}
