package items;

import app.chat.MessageItem;

/** A request for a gift in the chat list. */
public class DemandGiftMessage extends MessageItem {
    public String textString;
    public String giftId;
    public boolean reply;
    public int price;
    public String propName;
}
