package app.chat.model;

import app.chat.MessageItem;

/** A file row of the chat list. */
public class FileMessage extends MessageItem {
}
