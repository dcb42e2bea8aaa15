/*
 * Abstract binding base for an icon, a content layout, a title text and a divider. It also holds a
 * subtitle string that a concrete subclass receives through setMessage, so the string does not
 * share the setter's name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StringConstraintBinding extends ViewDataBinding {

    public String mSubtitle;

    public final ImageView iconView;
    public final ConstraintLayout contentView;
    public final TextView titleText;
    public final View divider;

    public StringConstraintBinding(Object obj, View view, ImageView iconView,
                                   ConstraintLayout contentView, TextView titleText, View divider) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setMessage(String subtitle);
}
