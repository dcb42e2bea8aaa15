package config;

import java.util.List;

/**
 * The word filter in force: the word lists that WordFilterUtils.applyWordFilterConfig reads out of
 * the downloaded zip, with its version and the discard probability of the server's
 * SensitiveInfo.
 */
public final class WordFilterConfig {
    public static List<String> pornFile;
    public static List<String> discardFile;
    public static List<String> offlineFile;
    public static int version;
    public static int discardProbability;

    private WordFilterConfig() {
    }
}
