package sensitive;

import android.text.TextUtils;

import java.util.List;

/**
 * The "sensitive_info" value of a text message, read by Gson: the kinds of sensitive word that the
 * server found in it (2 trade words, 3 sexual words) and the text to show in place of the original.
 */
public class SensitiveInfo {
    public String text;
    public List<Integer> types;

    public boolean hasType(int type) {
        return types != null && types.contains(type);
    }

    /** True where the server gave a text to show. */
    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }
}
