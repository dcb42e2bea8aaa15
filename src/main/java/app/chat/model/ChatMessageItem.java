package app.chat.model;

import app.chat.MessageItem;

/** A prop message of the chat list; PropItemDelegate fills its price, title and prefab. */
public class ChatMessageItem extends MessageItem {
    public String propId;
    public int gemsPrice;
    public String title;
    public String prefab;
}
