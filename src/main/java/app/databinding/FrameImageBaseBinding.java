/*
 * Abstract binding base that only stores final references to a FrameLayout container and a
 * TextView label, declaring zero observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView label;

    public FrameImageBaseBinding(Object _bindingComponent, View _root, FrameLayout container, 
            TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }
}
