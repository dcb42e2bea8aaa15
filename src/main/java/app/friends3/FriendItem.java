/*
 * Friend entry identified by a jid, with a readable and writable level.
 */
package app.friends3;

public interface FriendItem {
    String getJid();
    void setLevel(int value);
    int getLevel();
}
