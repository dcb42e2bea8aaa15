package language;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Keeps the language info that the server sends with the login and main info answers.
 */
public final class LanguageManager {
    private static final LanguageManager INSTANCE = new LanguageManager();

    public VCProto.LanguageInfo languageInfo;

    public static LanguageManager getInstance() {
        return INSTANCE;
    }

    /** An answer without language info keeps the last one. */
    public void apply(VCProto.LanguageInfo info) {
        if (info != null) {
            languageInfo = info;
        }
    }
}
