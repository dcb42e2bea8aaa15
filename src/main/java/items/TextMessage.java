package items;

import java.util.HashMap;
import java.util.Map;

import app.chat.MessageItem;
import app.chat.translate.TranslatableMessage;
import sensitive.SensitiveInfo;

/** A text message of the chat list; TranslationManager translates it. */
public class TextMessage extends MessageItem implements TranslatableMessage {
    public String text;
    public String translateText;
    public TranslationState2 translationState = TranslationState2.NoTranslate;
    public String textAction;
    public SensitiveInfo sensitiveInfo;
    public String textJid;
    public String language;
    public final Map<String, String> extras = new HashMap<>();

    public final void setExtra(String key, String value) {
        extras.put(key, value);
    }

    public final String getExtra(String key) {
        return extras.get(key);
    }

    @Override
    public String getContent() {
        return text;
    }

    @Override
    public TranslationState2 getStatus() {
        return translationState;
    }

    @Override
    public void setStatus(TranslationState2 status) {
        translationState = status;
    }

    @Override
    public void setTranslation(String translation) {
        translateText = translation;
    }

    /** The sender's jid. */
    @Override
    public String getJid() {
        return getMessage() == null || getMessage().getSender() == null ? null : getMessage().getSender().getEntityID();
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }
}
