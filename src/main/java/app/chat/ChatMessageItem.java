/*
 * Extends MessageItem with content, media URL, thumbnail URL and caption strings.
 */
package app.chat;

public class ChatMessageItem extends MessageItem {
    public String content = null;
    public String mediaUrl = null;
    public String thumbUrl = null;
    public String caption = null;
}
