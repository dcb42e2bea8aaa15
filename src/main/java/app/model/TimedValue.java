/*
 * Immutable holder that pairs a string key and value with a long timestamp; the constructor takes
 * the key first, then the timestamp, then the value.
 */
package app.model;

public final class TimedValue {

    public final long timestamp;

    public final String key;

    public final String value;

    public TimedValue(String key, long timestamp, String value) {
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
    }
}
