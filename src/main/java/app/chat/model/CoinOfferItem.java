package app.chat.model;

import app.chat.MessageItem;
import app.chat.MessageType;

/** A date divider of the chat list. */
public class CoinOfferItem extends MessageItem {
    public final String text;

    public CoinOfferItem(String text) {
        this.text = text;
        this.type = MessageType.Divider;
    }
}
