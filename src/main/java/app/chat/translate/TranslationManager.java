/*
 * Process-wide singleton that sends incoming chat text to the translate API while the user's
 * translate preference is on. It registers as a preference listener so translateEnabled follows
 * the "is_open_translate" setting. Each translate call filters the message, marks it Translating
 * and subscribes to the request. When the request ends, whether it succeeded or failed, the
 * message is reported as changed.
 */
package app.chat.translate;

import app.session.SessionManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;

import app.chat.handler.ActionHandler;
import app.chat.MessageItem;
import app.chat.messages.ChatManager;

import items.TranslationState2;

import runtime.internal.RxUtils;

import prefs.PreferenceStore;

import app.analytics.EventLogger;


import app.billing3.CallbackDispatcher;

public final class TranslationManager
        implements SharedPreferences.OnSharedPreferenceChangeListener
{
  /**
   * volatile so the double-checked locking in getInstance never hands out a half-built instance.
   */
  public static volatile TranslationManager instance;
  public boolean translateEnabled;
  public final String selfJid;

  public TranslationManager()
  {
    PreferenceStore.getInstance().registerOnSharedPreferenceChangeListener(this);
    this.translateEnabled = PreferenceStore.getInstance().getBoolean("is_open_translate");
    // Read once, when the singleton is built.
    this.selfJid = SessionManager.getCurrentJid();
  }
  
  public static TranslationManager getInstance()
  {
    if (instance == null) {
      synchronized (TranslationManager.class)
      {
        if (instance == null) {
          instance = new TranslationManager();
        }
      }
    }
    return instance;
  }
  
  public final void translate(TranslatableMessage message)
  {
    if (!this.translateEnabled) {
      return;
    }
    // Only TranslateSuccess is skipped, so a message already marked Translating can be sent again.
    if (message.getStatus() == TranslationState2.TranslateSuccess) {
      return;
    }
    String text = message.getContent();
    if (TextUtils.isEmpty(text)) {
      return;
    }
    // Messages from the current user are not translated, and messages with no sender jid are
    // dropped as well.
    if (TextUtils.equals(message.getJid(), this.selfJid)) {
      return;
    }
    if (TextUtils.isEmpty(message.getJid())) {
      return;
    }
    message.setStatus(TranslationState2.Translating);
    String language = message.getLanguage();
    RequestParams params = RequestParams.create();
    // The text is trimmed before sending. targetLang is added only when the message has a
    // language.
    params.put("sourceText", text.trim());
    if (!TextUtils.isEmpty(language)) {
      params.put("targetLang", language);
    }
    // Once the answer (or the failure) is written onto the message, the screens that list it show it
    // again.
    RxUtils.subscribe(ApiProvider.requestTranslate(params), upstream -> upstream.doFinally(() -> ChatManager.getInstance().getGiftSender().tellChanged((MessageItem) message)), new CallbackDispatcher(2, text, message), new ActionHandler(message, 6));
  }
  
  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key)
  {
    if (TextUtils.equals(key, "is_open_translate"))
    {
      // Reads false if the key was removed. Every change logs "on" or "off".
      this.translateEnabled = preferences.getBoolean(key, false);
      EventLogger.logEvent("af_status", this.translateEnabled ? "on" : "off", "event_chatroom_use_translate");
    }
  }
}
