/*
 * Abstract binding that holds four text views, plus a mutable changed flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean changed;

    public final TextView detailView;

    public final TextView footerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public TextQuadBinding(Object bindingComponent, View root, TextView detailView,
                           TextView footerView, TextView subtitleView, TextView titleView) {
        // Zero local observable fields, so there are no field-change callbacks.
        super(bindingComponent, root, 0);
        this.detailView = detailView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
