package app.util;

/** Checks that the code's own assumptions hold. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws, naming the place, where the condition does not hold. */
    public static void assertTrue(String where, boolean condition) {
        if (!condition) throw new IllegalStateException("assertion failed: " + where);
    }
}
