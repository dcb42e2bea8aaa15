/*
 * Adds prop selection by id and a hide callback to CountableListener.
 */
package app.listener2;

public interface ExtendedCountListener extends CountableListener {
    void onPropSelected(String propId);
    void onHide();
}
