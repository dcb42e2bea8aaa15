/*
 * Declares the base binding for a layout with an icon image and three text views (title, subtitle
 * and action) that subclasses pass in, and the 0 given to the base class means it observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextImageBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public ThreeTextImageBinding(Object bindingComponent, View root, ImageView iconView, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
