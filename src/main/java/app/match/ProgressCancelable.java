/*
 * Lets a caller finish a screen's progress animation at once.
 */
package app.match;

public interface ProgressCancelable {
    void completeProgress();
}
