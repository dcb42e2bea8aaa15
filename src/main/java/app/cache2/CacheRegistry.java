package app.cache2;

import org.jxmpp.stringprep.XmppStringprep;
import org.jxmpp.stringprep.simple.SimpleXmppStringprep;
import org.jxmpp.util.cache.LruCache;

/**
 * Static holder initialised once when the class loads; it reuses the shared stringprep or creates
 * it first.
 */
public final class CacheRegistry {
    public static XmppStringprep sharedInstance;
    public static final LruCache primaryCache;
    public static final LruCache secondaryCache;
    public static final LruCache tertiaryCache;

    static {
        sharedInstance = SimpleXmppStringprep.getInstance();
        // All three caches are built with the same capacity argument, 100.
        primaryCache = new LruCache<>(100);
        secondaryCache = new LruCache<>(100);
        tertiaryCache = new LruCache<>(100);
    }
}
