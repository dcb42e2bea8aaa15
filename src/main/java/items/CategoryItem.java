package items;

import app.chat.MessageItem;

/** A sticker message of the chat list. */
public class CategoryItem extends MessageItem {
    public String stickerUrl;
    public String resId;
    public String text;
}
