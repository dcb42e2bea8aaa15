/*
 * Abstract binding base holding an OK button, title and message text views and a click listener
 * field; subclasses implement setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    
    public final Button okButton;
    public View.OnClickListener clickListener;
    
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Takes the root view first and the binding component last, unlike the sibling bindings; the 0
     * passed up tells ViewDataBinding that no observable fields are tracked.
     */
    public ButtonBarBinding(final View view, final Button okButton, final TextView titleText, final TextView messageText, final Object o) {
        super(o, view, 0);
        this.okButton = okButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setClickHandler(final View.OnClickListener clickListener);
}
