/*
 * Abstract binding for a row laid out in a ConstraintLayout. It holds a background view, a
 * divider, and name, time, count and status text views, plus a click listener that subclasses
 * apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {

    public final View background;

    public final ConstraintLayout layout;

    public final TextView countView;

    public final View divider;

    public final TextView nameView;

    public final TextView statusView;

    public final TextView timeView;

    /**
     * Each argument goes into the field with the same name, whatever its position. Callers must
     * follow the parameter order, which differs from the field order.
     */
    public ClickableBinding(Object bindingComponent, View root, View background,
                            ConstraintLayout layout, TextView nameView, TextView timeView, TextView countView,
                            TextView statusView, View divider) {
        // Zero local observable fields, so there are no field-change callbacks.
        super(bindingComponent, root, 0);
        this.background = background;
        this.layout = layout;
        this.countView = countView;
        this.divider = divider;
        this.nameView = nameView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Set by subclass implementations of setClickListener; null until then.
     */
    public View.OnClickListener mClickListener;

}
