/*
 * Callback with separate notifications for dismissal and for cancellation.
 */
package app.listener2;

public interface DismissListener {
    void onDismiss();
    void onCancel();
}
