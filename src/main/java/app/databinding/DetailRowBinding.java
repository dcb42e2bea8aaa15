/*
 * Holds the container, divider and four TextViews of a detail row, which a subclass passes in
 * through the constructor. The 0 given to super() means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView exposureText;
    public final TextView statusText;

    /**
     * The four TextView parameters share a type, so passing them in the wrong order would compile
     * and bind the wrong views.
     */
    public DetailRowBinding(Object bindingComponent, View view, FrameLayout container, View divider, TextView titleText, TextView subtitleText, TextView exposureText, TextView statusText) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.exposureText = exposureText;
        this.statusText = statusText;
    }
}
