/*
 * Packs several small RxJava callbacks into one class, and the int kind given at construction
 * picks which behaviour accept and test use. As a Consumer it records or discards errors, logs a
 * lost chat message, or refreshes session info. As a Predicate it filters chat events by message
 * type or drops blocked users. As a BiFunction it pairs a friend list with a match count, and as
 * an Action it refreshes session data and payment channels. It also has two helpers: one parses a
 * JSON attachment into a filename and its bytes, and one reads the target SDK version.
 */
package com.selrevan.video.live.chat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Pair;

import app.analytics.EventReporter;


import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.google.firebase.FirebaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import events.ChatEvent;
import events.MessageChatEvent;


import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import gift.GiftPrefabs;




import params.EventParams;

import app.features.PaymentChannelManager;


import prefs.PreferenceStore;



import app.session.SessionManager;

import app.chat.item.BlockedUserItem;


import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class MultiCallback implements Consumer, Action, Predicate, BiFunction {
    /**
     * Chooses the branch in accept and test; apply, run, readAttachment and getTargetSdk ignore
     * it.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override // Consumer
    public void accept(Object obj) {
        // Each case casts obj to the type its stream emits, so a kind paired with the wrong stream
        // fails with a ClassCastException.
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                try {
                    // Gets Crashlytics through the default FirebaseApp; if Firebase is not set up
                    // or the component is absent, the throwable is silently dropped by the catch
                    // below.
                    FirebaseCrashlytics reporter = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                    if (reporter == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    reporter.recordException(throwable);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 3: {
                VCProto.StoryQuestionTextResponse storyQuestionTextResponse = (VCProto.StoryQuestionTextResponse) obj;
                return;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                throwable.getMessage();
                return;
            }
            case 5: {
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
                return;
            }
            case 6: {
                ChatEvent event = (ChatEvent) obj;
                // Any ChatEvent reaching kind 6 triggers a refresh of the main session info; the
                // event's contents are not read.
                SessionManager.getInstance().refreshMainInfo(null);
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 10:
                Objects.toString((VCProto.AttributionResponse) obj);
                return;
            case 11: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 15: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 16:
                ((Throwable) obj).printStackTrace();
                return;
            case 17: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 18: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 19: {
                ChatEvent event = (ChatEvent) obj;
                // Only message events are reported, with the current user's jid, the target jid
                // and the message text, under "event_receive_tradeword_lose".
                if (event instanceof MessageChatEvent) {
                    MessageChatEvent messageEvent = (MessageChatEvent) event;
                    String text = messageEvent.payload.text;
                    String targetJid = messageEvent.targetJid;
                    EventParams baseParams = EventReporter.baseParams();
                    baseParams.put("user_jid", SessionManager.getCurrentJid());
                    baseParams.put("target_jid", targetJid);
                    baseParams.put("text", text);
                    EventReporter.trackEvent("event_receive_tradeword_lose", baseParams);
                }
                return;
            }
            case 20: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 23:
                ((Throwable) obj).printStackTrace();
                return;
            // Kinds with no case of their own, such as 1, 8 or 21, land here: they take a
            // Throwable and reset GiftPrefabs.isLoading to false, so a failed load does not leave
            // that flag set.
            default: {
                Throwable throwable = (Throwable) obj;
                GiftPrefabs.isLoading = false;
                throwable.toString();
                return;
            }
        }
    }

    @Override // functions.Combiner
    public Object apply(Object first, Object second) {
        // Zips the two responses into one Pair, the friend list first and the match count second;
        // a wrong argument type throws ClassCastException.
        return new Pair((VCProto.RecommendFriendListResponse) first, (VCProto.GetMatchCountResponse) second);
    }

    /**
     * Reads one JSON object holding a "filename" string and Base64 "contents" (NO_WRAP) and skips
     * any other keys. If neither key is present it throws "Missing required properties: filename
     * contents"; if only contents is missing, the message ends in " contents".
     */
    public Object readAttachment(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("filename")) {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            } else if (name.equals("contents")) {
                // Android's Base64.decode throws IllegalArgumentException on malformed input,
                // which propagates to the caller.
                contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                if (contents == null) {
                    throw new NullPointerException("Null contents");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        // Checked only after endObject, so a key appearing twice keeps its last value.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Pair<>(filename, contents);
    }

    /**
     * Returns the target SDK as a decimal string, such as "33", or an empty string when there is
     * no ApplicationInfo.
     */
    public String getTargetSdk(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.targetSdkVersion);
    }

    @Override // Action
    public void run() {
        SessionManager.getInstance().refreshMainInfo(null);
        // Fetches payment channels for the currency stored under "gp_currency", after the session
        // refresh has been started.
        PaymentChannelManager.getInstance().fetchChannels(null, PreferenceStore.getInstance().getValue("gp_currency"));
    }

    @Override // Predicate
    public boolean test(Object obj) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            // Passes only non-null events whose message is non-null and whose type is not 18.
            case 2: {
                ChatEvent chatEvent = (ChatEvent) obj;
                if (chatEvent != null) {
                    Message message = chatEvent.message;
                    if (message != null && message.getType().intValue() != 18) {
                        result = true;
                    }
                }
                return result;
            }
            case 9:
                // Unlike kind 2, this case does no null checks, so a null event or message throws
                // NullPointerException.
                if (((ChatEvent) obj).message.getType().intValue() != 12) {
                    result = true;
                }
                return result;
            case 12:
                if (((ChatEvent) obj) != null) {
                    result = true;
                }
                return result;
            case 14:
                // Keeps a blocked-user item only while ApiHelper no longer reports its jid as
                // blocked.
                return !ApiHelper.isBlocked(((BlockedUserItem) obj).jid);
            // Other kinds pass an event only when its message is non-null and of type 22.
            default: {
                Message message = ((ChatEvent) obj).message;
                if (message != null && message.getType().intValue() == 22) {
                    result = true;
                }
                return result;
            }
        }
    }
}
