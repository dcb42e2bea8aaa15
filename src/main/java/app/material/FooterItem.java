/*
 * Selectable list footer row whose type code is fixed at 6.
 */
package app.material;

public final class FooterItem implements ListItem {
    public boolean selected;
    public final int itemType = 6;

    @Override
    public int getType() {
        return itemType;
    }
}
