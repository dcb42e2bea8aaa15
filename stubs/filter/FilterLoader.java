/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package filter;

/** The look-up filter chosen on the camera screen: its material url, whether it changed and whether it is on. */
public class FilterLoader {
    public String filterUrl;
    public boolean changed;
    public boolean enabled;
}
