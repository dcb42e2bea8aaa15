/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package ug;

/** A GL texture handle and its size. */
public class BaseTexture {
    public int texture;
    public int width;
    public int height;
}
