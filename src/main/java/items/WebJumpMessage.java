package items;

import app.chat.MessageItem;

/** A message that opens a web page. */
public class WebJumpMessage extends MessageItem {
    public String webUrl;
    public String imageUrl;
    public String messageTitle;
    public String messageText;
}
