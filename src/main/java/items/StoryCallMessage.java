package items;

import app.chat.MessageItem;

/** A story call record in the chat list. */
public class StoryCallMessage extends MessageItem {
}
