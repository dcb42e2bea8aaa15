package items;

import app.chat.MessageItem;

/** A picture that asks for a gift. */
public class ChatMessage2 extends MessageItem {
    public String thumbnailResourcesPath;
    public String thumbnailUrl;
    public String resourcesPath;
    public String imageUrl;
    public boolean reply;
    public String giftId;
}
