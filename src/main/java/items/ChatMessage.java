package items;

import app.chat.MessageItem;

/** A message from the app's manager account. */
public class ChatMessage extends MessageItem {
    public String text;
    public String title;
    public String textAction;
    public boolean pop;
}
