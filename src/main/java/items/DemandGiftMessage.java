package items;

import app.chat.MessageItem;

/** A request for a gift in the chat list. */
public class DemandGiftMessage extends MessageItem {
    public String textString;
    public String giftId;
    public boolean reply;
    public int price;
    public String propName;
    /** The gift's picture (GiftPrefabs.getIcon of its prop), filled when the row binds. */
    public String prefab;
}
