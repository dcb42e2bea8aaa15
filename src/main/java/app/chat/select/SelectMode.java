/*
 * Enum with two selection modes, Single and Multiple, and no other state.
 */
package app.chat.select;

public enum SelectMode {
    Single,
    Multiple;

    private SelectMode() {
    }
}
