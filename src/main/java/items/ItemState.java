package items;

import app.chat.MessageItem;

/** A live notice message of the chat list. */
public class ItemState extends MessageItem {
    public String text;
}
