package app.chat.tips;

import app.chat.MessageItem;

/** A system tip shown in the call's chat list (the flash-call price notice "n1", the safety notice "n2"). */
public class SystemTipMessage extends MessageItem {
    public String tipType;
    public String text;
    public String targetJid;
}
