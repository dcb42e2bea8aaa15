package app.chat.item;

import app.chat.MessageItem;

/** The empty row kept last in the chat list, so the newest message is not hidden by the footer. */
public final class PlaceholderItem extends MessageItem {
}
