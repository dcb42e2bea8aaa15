/*
 * Abstract holder for a layout with two text views, subtitleText and titleText, assigned by
 * position in the constructor for a concrete binding to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBinding4(Object bindingComponent, View root, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
