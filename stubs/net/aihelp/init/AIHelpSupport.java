// Stand-in for the AIHelp customer-support SDK (served by no registry). It keeps the init settings
// and the conversation that the app asked for; no support service is reached and no screen shows.
package net.aihelp.init;

import android.content.Context;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AIHelpSupport {
    private static boolean initialized;
    private static OnAIHelpInitializedCallback initializedCallback;
    private static String userId;
    private static String entrance;

    private AIHelpSupport() {
    }

    public static void init(Context context, String domain, String appKey, String appId) {
        initialized = true;
        if (initializedCallback != null) {
            initializedCallback.onAIHelpInitialized();
        }
    }

    /** A callback set after init hears of it at once, as the SDK's finished start would tell it. */
    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        initializedCallback = callback;
        if (initialized && callback != null) {
            callback.onAIHelpInitialized();
        }
    }

    /** Opens the support conversation for a user; entrance names where it was opened from. */
    public static void showConversation(String userId, String entrance) {
        AIHelpSupport.userId = userId;
        AIHelpSupport.entrance = entrance;
    }

    /** The stand-in shows no screen, so it is never in front. */
    public static boolean isAIHelpShowing() {
        return false;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getEntrance() {
        return entrance;
    }
}
