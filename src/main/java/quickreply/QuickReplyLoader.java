/*
 * Parses the cached user_quick_reply JSON from preferences with Gson. Any parse exception, or a
 * null result, falls back to a new QuickReplyConfig.
 */
package quickreply;

import com.google.gson.Gson;

import prefs.PreferenceStore;

public final class QuickReplyLoader {

  public static void restoreQuickReplies() {
    String cache = PreferenceStore.getInstance().getString("user_quick_reply");
    QuickReplyConfig config = null;
    try {
      Gson gson = new Gson();
      config = gson.fromJson(cache, QuickReplyConfig.class);
    } catch (Exception e) {
    }

    if (config == null) {
      config = new QuickReplyConfig();
    }
  }
}
