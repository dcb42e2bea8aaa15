/*
 * Target type that quick-reply JSON is parsed into with Gson.
 */
package quickreply;

import java.util.ArrayList;

public final class QuickReplyConfig {

  public QuickReplyConfig() {
    new ArrayList<>();
  }
}
