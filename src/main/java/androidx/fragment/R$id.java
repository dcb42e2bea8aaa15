/*
 * Holds three resource ID constants as static final ints, so callers can refer to each by field
 * name.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131296975;
    public static final int special_effects_controller_view_tag = 2131297755;
    public static final int visible_removing_fragment_view_tag = 2131298160;
}
