/*
 * Callbacks for the follow, unfollow, microphone, block, report and gift actions.
 */
package app.listener3;

public interface UserMenuListener {
    void onFollow();

    void onUnfollow();

    void onMicOn();

    void onMicOff();

    void onBlock();

    void onReport();

    void onGiftSent();
}
