/*
 * Abstract base that holds the views of a constraint-layout row and leaves setPosition to a
 * subclass. The 0 passed to the parent constructor means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView priceLabel;
    public final TextView freeLabel;
    /**
     * Unlike the view fields, this is mutable, and this constructor leaves it at 0.
     */
    public int mPosition;
    public final ConstraintLayout root;
    public final TextView countText;

    public ConstraintTextBinding(Object bindingComponent, View view,
                                 ConstraintLayout root,
                                 TextView titleText,
                                 TextView subtitleText,
                                 ImageView iconImage,
                                 TextView countText) {
        super(bindingComponent, view, 0);
        this.root = root;
        // Parameters are stored by position, not by name: titleText becomes freeLabel and
        // subtitleText becomes priceLabel.
        this.freeLabel = titleText;
        this.priceLabel = subtitleText;
        this.iconImage = iconImage;
        this.countText = countText;
    }

    public abstract void setPosition(int position);
}
