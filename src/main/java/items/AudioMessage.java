package items;

import app.chat.MessageItem;

/** A voice message of the chat list. */
public class AudioMessage extends MessageItem {
    public long audioLength;
    public boolean playing;
    public boolean sending;
    public String resourcesPath;
    public String audioUrl;
}
