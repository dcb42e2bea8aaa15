/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

/** A filter with a strength (the call's blur effect). */
public class EffectFilter extends GlFilter {
    public float strength;
}
