package app.chat.model;

import app.chat.MessageItem;
import app.chat.MessageType;

/** A system notice of the chat list. */
public class SystemItem extends MessageItem {
    public String text;

    public SystemItem() {
        this.type = MessageType.SystemInfo;
    }
}
