package items;

import app.chat.MessageItem;

/** A friends action notice of the chat list. */
public class SearchResultItem extends MessageItem {
    public String text;
    public String name;
    public String keyword;
}
