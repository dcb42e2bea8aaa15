/*
 * Abstract binding base that exposes a single LinearLayout from its layout and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    
    public final LinearLayout containerLayout;

    public ContainerBinding(final Object o, final View view, final LinearLayout containerLayout) {
        super(o, view, 0);
        this.containerLayout = containerLayout;
    }
}
