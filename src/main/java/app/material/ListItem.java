/*
 * Gives the row type code used to tell list items apart.
 */
package app.material;

public interface ListItem {
    int getType();
}
