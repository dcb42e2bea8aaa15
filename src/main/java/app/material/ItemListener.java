/*
 * Callback handed the ListItem that was selected.
 */
package app.material;

public interface ItemListener {
    void onItemSelected(ListItem item);
}
