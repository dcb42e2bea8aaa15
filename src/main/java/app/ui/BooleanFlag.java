/*
 * Immutable holder for one boolean; the two-argument constructor keeps only the boolean.
 */
package app.ui;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanFlag(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
