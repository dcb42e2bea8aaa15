/*
 * Selectable list header row whose type code is fixed at 4.
 */
package app.material;

public final class HeaderItem implements ListItem {
    public boolean selected;
    public final int itemType = 4;

    @Override
    public int getType() {
        return itemType;
    }
}
