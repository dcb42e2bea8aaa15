package params;

import androidx.collection.ArrayMap;

/** The parameters of one reported event, or any other small map keyed by name. */
public class EventParams<V> extends ArrayMap<String, V> {
    public EventParams() {
        super();
    }

    public EventParams(int capacity) {
        super(capacity);
    }

    /** Adds the other map's entries (the one putAll for an EventParams argument). */
    public void putAll(EventParams<? extends V> other) {
        super.putAll((java.util.Map<? extends String, ? extends V>) other);
    }

    /** A map of the two given entries. */
    public static EventParams<Object> of(String key1, Object value1, String key2, Object value2) {
        EventParams<Object> params = new EventParams<>(2);
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }
}
