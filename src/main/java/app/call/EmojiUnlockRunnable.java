/*
 * When run, asks its VideoCallFragment2 to show billing or RalnoZa with the fixed key
 * unlock_emoji.
 */
package app.call;

public final class EmojiUnlockRunnable implements Runnable {
    public final VideoCallFragment2 owner;
    public final String key;

    public EmojiUnlockRunnable(VideoCallFragment2 owner) {
        this.owner = owner;
        this.key = "unlock_emoji";
    }

    @Override
    public final void run() {
        this.owner.showBillingOrRalnoZa(this.key);
    }
}
