/*
 * Holds the left and right ImageViews of a two-icon layout, which a subclass passes in that order.
 * It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public IconPairBinding(Object bindingComponent, View view, ImageView leftIcon, ImageView rightIcon) {
        super(bindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
