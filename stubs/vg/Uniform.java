/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package vg;

/** A shader uniform that uploads its value itself (a matrix, for example). */
public abstract class Uniform {
    public int location;
    public Object value;

    public abstract void prepare();

    public abstract void apply();
}
