/*
 * Holds one lazily created process-wide instance, with a subscription handle and a
 * ThreadUpdateObserver slot that callers assign.
 */
package app.chat.thread;

import io.reactivex.disposables.Disposable;

public final class ChatManager {
    public static ChatManager instance;
    public Disposable store;
    public ThreadUpdateObserver updateObserver;

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }
}
