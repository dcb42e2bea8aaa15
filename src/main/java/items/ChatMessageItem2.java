package items;

import app.chat.MessageItem;

/** A picture message of the chat list. */
public class ChatMessageItem2 extends MessageItem {
    public String thumbnailResourcesPath;
    public String thumbnailUrl;
    public String resourcesPath;
    public String imageUrl;
    public boolean needPay;
    public int payPrice;
}
