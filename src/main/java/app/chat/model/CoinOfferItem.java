package app.chat.model;

import app.chat.MessageItem;
import app.chat.MessageType;

/** A date divider of the chat list. */
public class CoinOfferItem extends MessageItem {
    public String label;

    public CoinOfferItem(String label) {
        this.label = label;
        this.type = MessageType.Divider;
    }
}
