/*
 * Paired calls that attach and detach a ChatFooterListener.
 */
package app.ui.touch;

public interface ViewLifecycleListener {
    void attach(ChatFooterListener chatFooterListener);

    void detach(ChatFooterListener chatFooterListener);
}
