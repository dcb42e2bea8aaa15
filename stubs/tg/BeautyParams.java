/* Stand-in for the camera's GL filter library (not served by any registry): only the members the app calls; it keeps the chain's state and draws nothing. */
package tg;

import java.util.HashMap;
import java.util.Map;

/** The beauty colour filter's parameters by name. */
public class BeautyParams {
    public float whitening;
    public float redden;
    public float pinking;
    public final Map<String, Float> values = new HashMap<>();

    public void setParam(float value, String name) {
        values.put(name, value);
    }
}
