package app.chat.model;

import app.chat.MessageItem;
import app.chat.MessageType;

/** The row shown at the top of the chat list while older messages load. */
public class LoadingItem extends MessageItem {
    public LoadingItem() {
        this.type = MessageType.Load;
    }
}
