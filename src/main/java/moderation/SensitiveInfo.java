package moderation;

import android.text.TextUtils;

/**
 * A text message's "sensitive_info" value (JSON, read with Gson): the kinds of sensitive words
 * the server found in it (2 trade words, 3 sexual words) and the text to show in its place.
 */
public class SensitiveInfo {
    public String text;
    public int[] types;

    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }

    public boolean hasType(int type) {
        if (types != null) {
            for (int t : types) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
