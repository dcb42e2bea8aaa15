package app.chat.model;

import app.chat.MessageItem;

/** A notice row shown by NoticeMessageHolder. */
public class ProgressItem extends MessageItem {
}
