package items;

import app.chat.MessageItem;

/** A story question message of the chat list. */
public class ItemViewModel extends MessageItem {
    public String text;
    public String translateText;
    public String timeText;
    public TranslationState2 messageState = TranslationState2.NoTranslate;
}
