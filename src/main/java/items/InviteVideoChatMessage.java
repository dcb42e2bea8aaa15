package items;

import app.chat.MessageItem;

/** An invitation to a video chat in the chat list. */
public class InviteVideoChatMessage extends MessageItem {
    public String text;
}
