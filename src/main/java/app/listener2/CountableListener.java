/*
 * Callback that supplies a count and is told when shown.
 */
package app.listener2;

public interface CountableListener {
    int getCount();
    void onShow();
}
