/*
 * Reports analytics for received chat messages that carry sensitive-word info. It reads the
 * message's "sensitive_info" JSON into a SensitiveInfo, then tracks a sexy-word or trade-word
 * event with the current user's jid, the sender's jid and the message text. One shared instance is
 * handed out by getInstance, for use as an RxJava Consumer of chat events.
 */
package com.selrevan.video.live.chat.module.notify;

import co.weldania.core.dao.Message;

import com.google.gson.Gson;

import events.ChatEvent;

import io.reactivex.functions.Consumer;

import sensitive.SensitiveInfo;

import params.EventParams;

import app.analytics.EventReporter;
import app.session.SessionManager;

public final class SensitiveWordReceiver implements Consumer {
    public static volatile SensitiveWordReceiver instance;

    /**
     * Lazily creates the single instance. The method is synchronized and also re-checks inside a
     * class lock, so only one instance is ever built.
     */
    public static synchronized SensitiveWordReceiver getInstance() {
        if (instance == null) {
            synchronized (SensitiveWordReceiver.class) {
                if (instance == null) {
                    instance = new SensitiveWordReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ChatEvent chatEvent = (ChatEvent) o;
        Message message = chatEvent.message;
        try {
            // Any failure in this block lands in the empty catch and nothing is reported, such as
            // a non-string value, malformed JSON or a message without a sender.
            SensitiveInfo info = new Gson().fromJson((String) message.valueForKey("sensitive_info"), SensitiveInfo.class);
            if (info != null) {
                // Type 3 is tested first, so a message marked with both types 3 and 2 reports only
                // the sexy-word event.
                if (info.hasType(3)) {
                    String text = (String) message.valueForKey("text");
                    String jid = chatEvent.message.getSender().getEntityID();
                    EventParams baseParams = EventReporter.baseParams();
                    baseParams.put("user_jid", SessionManager.getCurrentJid());
                    baseParams.put("target_jid", jid);
                    baseParams.put("text", text);
                    EventReporter.trackEvent("event_receive_sexyword_show", baseParams);
                } else if (info.hasType(2)) {
                    String text = (String) message.valueForKey("text");
                    String jid = chatEvent.message.getSender().getEntityID();
                    EventParams baseParams = EventReporter.baseParams();
                    baseParams.put("user_jid", SessionManager.getCurrentJid());
                    baseParams.put("target_jid", jid);
                    baseParams.put("text", text);
                    EventReporter.trackEvent("event_receive_tradeword_show", baseParams);
                }
            }
        } catch (Exception e) {
        }
    }
}
