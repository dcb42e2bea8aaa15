package items;

import app.chat.MessageItem;

/** A short video message of the chat list. */
public class MessageBodyHolder extends MessageItem {
    public String thumbnailResourcesPath;
    public String thumbnailUrl;
    public String resourcesPath;
    public String videoUrl;
    public boolean needPay;
    public int payPrice;
}
