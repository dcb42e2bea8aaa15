/*
 * Process-wide static slots: an activity entry cache and a retry counter.
 */
package app.chat.callbacks;

public final class AppState {
   public static entry.ActivityEntryCache instance;
   public static int retryCount;
}
