/*
 * Abstract binding that holds an icon, a LinearLayout and two TextViews from its subclass, and
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    public final ImageView leadingIcon;
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Takes the root first and the binding component last, then passes them to ViewDataBinding in
     * the opposite order. The two TextViews share a type, so only their position tells them apart.
     */
    public LinearTextBinding(View _root, ImageView leadingIcon, LinearLayout container, TextView primaryText, TextView secondaryText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
