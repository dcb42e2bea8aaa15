/*
 * List row of type 0 holding a message and a visibility flag.
 */
package app.material;

public final class EmptyItem implements ListItem {
    public String message;
    public boolean visible;

    @Override
    public int getType() {
        return 0;
    }
}
