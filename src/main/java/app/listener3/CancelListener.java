/*
 * A single callback for reporting that something was cancelled.
 */
package app.listener3;

public interface CancelListener {
    void onCancel();
}
