/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package ug;

/** A rectangle in pixels: the viewport or the crop area. */
public class Rect2 {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect2() {
    }

    public Rect2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
