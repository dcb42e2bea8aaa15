/*
 * Concrete subclass of VideoHistoryHelper that adds no members.
 */
package videohistory;

public final class VideoHistoryHelperImpl extends VideoHistoryHelper {
}
