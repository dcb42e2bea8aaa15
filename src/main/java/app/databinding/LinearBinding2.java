/*
 * Abstract binding that holds a single LinearLayout handed in by its subclass. The 0 passed up
 * means ViewDataBinding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public LinearBinding2(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
