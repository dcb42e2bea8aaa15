/*
 * Lists every kind of chat list entry with its numeric code and its direction; getIndex gives the
 * code, and the int constants repeat the same codes for code that compares or switches on plain
 * ints.
 */
package app.chat;

/**
 * Enum representing the types of messages in the application.
 * Each type is associated with a unique index and a message direction.
 */
public enum MessageType {
    /**
     * Code 0 is the default type of a MessageItem that has not been given one.
     */
    Nil(0, MessageDirection.DirectionNone),
    /**
     * In most pairs the tens give the content and the last digit the direction, 1 received and 2
     * sent, so 41 and 42 are both pictures.
     */
    ReceivedText(11, MessageDirection.DirectionReceive),
    SentText(12, MessageDirection.DirectionSend),
    ReceivedVoice(21, MessageDirection.DirectionReceive),
    SentVoice(22, MessageDirection.DirectionSend),
    ReceivedVideoCall(31, MessageDirection.DirectionReceive),
    SentVideoCall(32, MessageDirection.DirectionSend),
    ReceivedPicture(41, MessageDirection.DirectionReceive),
    SentPicture(42, MessageDirection.DirectionSend),
    ReceivedShortVideo(51, MessageDirection.DirectionReceive),
    SentShortVideo(52, MessageDirection.DirectionSend),
    ReceivedSticker(61, MessageDirection.DirectionReceive),
    SentSticker(62, MessageDirection.DirectionSend),
    ReceivedGift(71, MessageDirection.DirectionReceive),
    SentGift(72, MessageDirection.DirectionSend),
    ReceivedLocation(81, MessageDirection.DirectionReceive),
    SentLocation(82, MessageDirection.DirectionSend),
    ReceivedFriendShip(101, MessageDirection.DirectionReceive),
    SentFriendShip(102, MessageDirection.DirectionSend),

    /**
     * This pair does not follow that digit rule: 110 is received and 111 is sent.
     */
    ReceivedInviteVideoChat(110, MessageDirection.DirectionReceive),
    SentInviteVideoChat(111, MessageDirection.DirectionSend),

    ReceivedDemandGift(501, MessageDirection.DirectionReceive),
    SendDemandGift(502, MessageDirection.DirectionSend),

    /**
     * Like Nil, these five use DirectionNone.
     */
    SystemInfo(103, MessageDirection.DirectionNone),
    Divider(201, MessageDirection.DirectionNone),
    Load(301, MessageDirection.DirectionNone),
    ManagerMsg(401, MessageDirection.DirectionNone),
    FriendsAction(402, MessageDirection.DirectionNone),

    /**
     * This code has only a received variant.
     */
    ReceivedPicAskforGift(601, MessageDirection.DirectionReceive),

    /**
     * These last three types are all received, with no sent counterpart.
     */
    StoryQuestion(801, MessageDirection.DirectionReceive),
    StoryCall(802, MessageDirection.DirectionReceive),
    WebJumpMsg(901, MessageDirection.DirectionReceive);

    /**
     * Each constant equals the index of the matching entry, e.g. RECEIVER_TEXT is ReceivedText's
     * 11; as compile-time constants they can be switch case labels, which getIndex() results
     * cannot.
     */
    public final static int RECEIVER_TEXT = 11;
    public final static int SEND_TEXT = 12;
    public final static int RECEIVER_VOICE = 21;
    public final static int SEND_VOICE = 22;
    public final static int RECEIVER_VIDEO_CALL = 31;
    public final static int SEND_VIDEO_CALL = 32;
    public final static int RECEIVER_PICTURE = 41;
    public final static int SEND_PICTURE = 42;
    public final static int RECEIVER_VIDEO = 51;
    public final static int SEND_VIDEO = 52;
    public final static int RECEIVER_STICKER = 61;
    public final static int SEND_STICKER = 62;
    public final static int RECEIVER_GIFT = 71;
    public final static int SEND_GIFT = 72;
    public final static int RECEIVER_LOCATION = 81;
    public final static int SEND_LOCATION = 82;

    public final static int RECEIVER_INVITE_VIDEO_CHAT = 110;
    public final static int SEND_INVITE_VIDEO_CHAT = 111;

    public final static int MESSAGE_DIVIDE = 201;
    public final static int MESSAGE_LOAD = 301;
    public final static int MESSAGE_MANAGE = 401;
    public final static int FRIENDS_ACTION = 402;

    public final static int RECEIVER_PICASKFOR_GIFT = 601;

    public final static int STORY_QUESTION = 801;
    public final static int STORY_CALL = 802;

    public final static int RECEIVER_WEB_JUMP_MESSAGE = 901;

    /**
     * Numeric code, set once by the constructor and read through getIndex.
     */
    private int index;
    private MessageDirection messageDirection;

    MessageType(int index, MessageDirection messageDirection) {
        this.index = index;
        this.messageDirection = messageDirection;
    }

    /**
     * Returns the numeric code, e.g. 12 for SentText.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Codes of the demand-gift pair, matching ReceivedDemandGift and SendDemandGift.
     */
    public final static int RECEIVER_DEMAND_GIFT = 501;
    public final static int SEND_DEMAND_GIFT = 502;
}
