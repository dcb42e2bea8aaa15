package privacy;

import java.util.List;
import java.util.Locale;

import config.WordFilterConfig;

/**
 * Matches a text against the word filter in force (config.WordFilterConfig, loaded from the
 * downloaded zip): kind 2 when it holds a word of the offline (trade) list, kind 3 when it holds
 * one of the porn list. Before a filter is loaded nothing matches.
 */
public final class PrivacyRegistry {

    private PrivacyRegistry() {
    }

    /** The second argument is ignored (callers pass null). */
    public static IPrivacyUpdater obtain(String text, Object ignored) {
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        boolean trade = containsAny(lower, WordFilterConfig.offlineFile);
        boolean sexual = containsAny(lower, WordFilterConfig.pornFile);
        return type -> type == 2 ? trade : type == 3 && sexual;
    }

    /** Whether the lower-case text holds one of the words (ignoring case and blank words). */
    public static boolean containsAny(String lowerText, List<String> words) {
        if (words == null) {
            return false;
        }
        for (String word : words) {
            if (word != null && !word.trim().isEmpty() && lowerText.contains(word.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
