/*
 * Holds a LinearLayout root and four TextViews of a text row. Two constructors let a subclass pass
 * the root either before or after titleText, and both set the same five fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView statusText;

    public TextRowBinding(Object bindingComponent, View view, LinearLayout root, TextView titleText, TextView subtitleText, TextView detailText, TextView statusText) {
        super(bindingComponent, view, 0);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    /**
     * This constructor differs from the first only in taking titleText before root. Their types
     * differ, so the order of the arguments decides which constructor a call uses.
     */
    public TextRowBinding(Object bindingComponent, View view, TextView titleText, LinearLayout root, TextView subtitleText, TextView detailText, TextView statusText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.root = root;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }
}
