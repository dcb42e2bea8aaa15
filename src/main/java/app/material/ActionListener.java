/*
 * Item selection listener that also receives a standalone action callback.
 */
package app.material;

public interface ActionListener extends ItemListener {
    void onAction();
}
