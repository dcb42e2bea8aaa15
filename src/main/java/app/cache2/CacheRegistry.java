package app.cache2;

import androidx.activity.n_2;

import cache.BoundedCache;

/**
 * Static holder initialised once when the class loads; it reuses an existing n_2.t or creates it
 * first.
 */
public final class CacheRegistry {
    public static StringPreparer sharedInstance;
    public static final BoundedCache primaryCache;
    public static final BoundedCache secondaryCache;
    public static final BoundedCache tertiaryCache;

    static {
        if (n_2.t == null) {
            n_2.t = new n_2();
        }
        sharedInstance = n_2.t;
        // All three caches are built with the same capacity argument, 100.
        primaryCache = new BoundedCache<>(100);
        secondaryCache = new BoundedCache<>(100);
        tertiaryCache = new BoundedCache<>(100);
    }
}
