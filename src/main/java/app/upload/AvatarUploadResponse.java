package app.upload;

import co.weldania.core.dao.Message;

/**
 * Result of an upload or a message send: the uploaded file's urls and the message that carries it.
 */
public class AvatarUploadResponse {
    public String url;
    public String thumbnailUrl;
    public Message message;

    public AvatarUploadResponse(String url, String thumbnailUrl) {
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }
}
