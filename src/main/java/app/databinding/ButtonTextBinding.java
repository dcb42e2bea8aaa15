/*
 * Abstract binding base holding a button and a text view, both set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public ButtonTextBinding(Object obj, View view, Button actionButton, TextView textView) {
        // Zero means no local fields are observed by the base class.
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.textView = textView;
    }

    public final Button actionButton;
    public final TextView textView;

}
