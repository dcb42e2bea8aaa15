/*
 * Abstract binding holding an icon, a divider view and a title text, with three constructors that
 * take these in different orders. The first also takes the observed local-field count and accepts
 * any object as the icon; the other two pass 0 and take the icon as a View or an ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding4 extends ViewDataBinding {

    public final Object iconView;

    public final View dividerView;

    public final TextView titleText;

    public TextItemBinding4(Object bindingComponent, View root, int localFieldCount, Object iconView,
            View dividerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    public TextItemBinding4(Object bindingComponent, View root, TextView titleText, View iconView, View dividerView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

    /**
     * Here bindingComponent comes last, after the views.
     */
    public TextItemBinding4(View root, View dividerView, ImageView iconView, TextView titleText,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
}
