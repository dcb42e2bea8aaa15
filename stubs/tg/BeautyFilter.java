/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

/** Whitening, redden and pinking colour filter; dirty marks parameters not yet uploaded. */
public class BeautyFilter extends GlFilter {
    public final BeautyParams params = new BeautyParams();
    public boolean dirty;
}
