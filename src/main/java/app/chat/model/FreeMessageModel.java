package app.chat.model;

import app.chat.MessageItem;

/** The row that tells how many free messages are left. */
public class FreeMessageModel extends MessageItem {
}
