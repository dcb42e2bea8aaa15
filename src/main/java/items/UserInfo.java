package items;

import app.chat.MessageItem;

/** A gift message of the chat list. */
public class UserInfo extends MessageItem {
    public String giftId;
    public int giftPrice;
    public boolean giftVip;
    public boolean isAskFor;
    public String giftSource;
    public String sid;
    public long forMsgId = -1;
    public String propName;
    /** The gift's picture (GiftPrefabs.getIcon of its prop). */
    public String imageUrl;
    public TranslationState2 translationState;
}
