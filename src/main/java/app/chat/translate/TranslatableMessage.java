/*
 * What a chat message must offer to be translated: TranslationManager reads its text, sender jid,
 * language and status, then writes the status and translated text back.
 */
package app.chat.translate;

import items.TranslationState2;

public abstract interface TranslatableMessage
{
  public abstract String getContent();
  
  public abstract TranslationState2 getStatus();
  
  public abstract void setStatus(TranslationState2 status);
  
  public abstract void setTranslation(String translation);
  
  public abstract String getJid();
  
  public abstract String getLanguage();
  
  public abstract void setLanguage(String language);
}
