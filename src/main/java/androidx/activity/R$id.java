/*
 * Declares one integer view ID constant, which callers read by its field name.
 */
package androidx.activity;

public final class R$id {
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298153;
}
