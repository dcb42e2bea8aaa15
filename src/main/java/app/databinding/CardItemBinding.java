package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base binding of fragment_general_dialog: a card with a title, a message and an OK button. */
public abstract class CardItemBinding extends ViewDataBinding {
    public final Button okButton;
    public final TextView titleText;
    public final TextView messageText;
    /** The click handler (variable 52) that the OK button calls. */
    public View.OnClickListener clickListener;

    public CardItemBinding(View root, Button okButton, TextView titleText, TextView messageText,
                           DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
