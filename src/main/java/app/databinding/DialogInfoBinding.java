/*
 * Abstract binding base exposing three text views and two plain divider views from one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInfoBinding extends ViewDataBinding {

    public final TextView subtitleText;
    
    public final View dividerView;
    public final TextView labelText;

    public final View dividerLine;

    public final TextView titleText;

    /**
     * Parameters are positional and several share a type, so titleText, subtitleText and
     * labelText, or dividerView and dividerLine, can be swapped without a compile error.
     */
    public DialogInfoBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final View dividerView, final TextView labelText, final View dividerLine) {
        super(o, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.dividerLine = dividerLine;
    }
}
