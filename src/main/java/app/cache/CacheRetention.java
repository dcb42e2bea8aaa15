/*
 * Two retention choices for a cache: Session or None.
 */
package app.cache;

public enum CacheRetention {
   Session,
   None;

}
