/*
 * A contact that exposes a JID for presence lookups and a settable OnlineStatus.
 */
package app.presence;

public interface OnlineContact {
    String getJid();

    OnlineStatus getOnlineStatus();

    void setOnlineStatus(OnlineStatus onlineStatus);
}
