/*
 * Abstract binding base holding four text views and a public, mutable click listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
    
    public final TextView subtitleText;
    public final TextView actionText;
    public View.OnClickListener clickListener;
    public final TextView titleText;
    public final TextView footerText;

    /**
     * All four TextView parameters share one type, so swapping their order still compiles but
     * wires the wrong views.
     */
    public ClickableTextBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final TextView actionText, final TextView footerText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
