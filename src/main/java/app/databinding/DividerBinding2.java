/*
 * Abstract holder keeping a FrameLayout container and a divider View for a layout that observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    public final View divider;

    public DividerBinding2(Object obj, View view, FrameLayout frameLayout, View view2) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.divider = view2;
    }
}
