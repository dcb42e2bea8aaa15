/*
 * Five callbacks, for the close, report, share, mute and retry actions.
 */
package app.listener3;

public interface ChatMenuListener {
    void onClose();

    void onReport();

    void onShare();

    void onMute();

    void onRetry();
}
