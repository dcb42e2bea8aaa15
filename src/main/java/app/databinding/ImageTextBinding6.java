/*
 * Abstract binding for a constraint-layout item with an icon and title and subtitle texts; it only
 * stores the views a subclass passes, in constructor order, and the 0 given to super declares no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding {

    public final ImageView iconImage;

    public final ConstraintLayout containerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public ImageTextBinding6(Object bindingComponent, View root, ImageView iconImage, ConstraintLayout containerLayout,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
