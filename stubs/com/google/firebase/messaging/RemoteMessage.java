// Stand-in for firebase-messaging's RemoteMessage (the library is served by no registry): a push
// message held in a Bundle, as the platform hands it to the service. A test builds one from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's own data: every string extra but the transport's keys (google.*, gcm.*, from, collapse_key, message_type). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The display part (gcm.n.* keys), or null when the message has none. */
    public Notification getNotification() {
        if (notification == null && (bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    public long getSentTime() {
        Object sent = bundle.get("google.sent_time");
        return sent instanceof Long ? (Long) sent : sent instanceof String ? Long.parseLong((String) sent) : 0L;
    }

    public int getTtl() {
        Object ttl = bundle.get("google.ttl");
        return ttl instanceof Integer ? (Integer) ttl : ttl instanceof String ? Integer.parseInt((String) ttl) : 0;
    }

    public static final class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() { return bundle.getString("gcm.n.title"); }
        public String getBody() { return bundle.getString("gcm.n.body"); }
        public String getBodyLocalizationKey() { return bundle.getString("gcm.n.body_loc_key"); }
        public String getTitleLocalizationKey() { return bundle.getString("gcm.n.title_loc_key"); }
        public String[] getTitleLocalizationArgs() { return bundle.getStringArray("gcm.n.title_loc_args"); }
        public String getClickAction() { return bundle.getString("gcm.n.click_action"); }
        public String getColor() { return bundle.getString("gcm.n.color"); }
        public String getIcon() { return bundle.getString("gcm.n.icon"); }
        public String getSound() { return bundle.getString("gcm.n.sound"); }
        public String getTag() { return bundle.getString("gcm.n.tag"); }
    }
}
