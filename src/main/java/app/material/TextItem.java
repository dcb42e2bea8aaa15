/*
 * Text row of type 1, with a highlight flag and a timestamp.
 */
package app.material;

public final class TextItem implements ListItem {
    public final int itemType = 1;

    public String text;
    public boolean highlighted;
    public long timestamp;

    @Override
    public int getType() {
        return itemType;
    }
}
