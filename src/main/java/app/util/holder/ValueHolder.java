/*
 * Resolves a value of any type by way of a supplied Producer.
 */
package app.util.holder;

public interface ValueHolder {

    public interface Producer<T> {
        T produce();
    }

    public <T> T resolve(Producer<T> producer);
}
