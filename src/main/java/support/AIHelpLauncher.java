package support;

import android.text.TextUtils;

import java.util.Map;

import net.aihelp.init.AIHelpSupport;

import prefs.PreferenceStore;

/**
 * Opens the help centre (AIHelp) for the current user. entrance names the screen that opened it,
 * tag the topic; both go to the support conversation as its entrance.
 */
public final class AIHelpLauncher {
    public static final String domain = "localhost";
    public static final String appKey = "";
    public static final String appId = "";

    /** Registered by HomeActivity while it lives; AIHelp keeps no settings of its own to update. */
    public static final PreferenceStore.EventSubscriber configListener = new PreferenceStore.EventSubscriber() {
        @Override
        public void onConfigurationChange(PreferenceStore.ConfigEvent<?> event) {
        }
    };

    private AIHelpLauncher() {
    }

    public static void launch(String uid, String entrance) {
        openConversation(uid, entrance);
    }

    public static void launch(String uid, String entrance, String tag) {
        openConversation(uid, TextUtils.isEmpty(entrance) ? tag : entrance);
    }

    public static void open(String uid, String entrance, String tag) {
        launch(uid, entrance, tag);
    }

    public static void openConversation(String uid, String entrance) {
        AIHelpSupport.showConversation(uid, entrance);
    }

    /** A support reply pushed while AIHelp is closed opens its conversation for the push's user. */
    public static void handlePushMessage(Map<String, String> data) {
        openConversation(data.get("uid"), "push");
    }
}
