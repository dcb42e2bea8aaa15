package app.analytics2;

/**
 * Owner of the Adjust attribution listener (AdjustAttributionListener keeps it). The first commit
 * starts no Adjust session, so nothing builds one yet.
 */
public final class AdjustTracker {
    public final AdjustAttributionListener attributionListener = new AdjustAttributionListener(this);
}
