/*
 * Holds one volatile static slot typed as the class itself, initially null.
 */
package app.instance;

public final class InstanceHolder {
    public static volatile InstanceHolder instance;
}
