/*
 * Declares the base binding for a layout of three text views (title, subtitle and action) that
 * subclasses pass in, and the 0 given to the base class means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding11 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public ThreeTextBinding11(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
