/*
 * Abstract binding holding two Buttons, a RecyclerView and a TextView from its subclass, plus a
 * mutable click listener field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView buttonList;
    public final TextView titleText;
    /**
     * The constructor leaves this null. Unlike the view fields it is not final, so it can be
     * reassigned after construction.
     */
    public View.OnClickListener clickListener;

    public RecyclerButtonsBinding(Object _bindingComponent, View _root, Button firstButton, Button secondButton, RecyclerView buttonList, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonList = buttonList;
        this.titleText = titleText;
    }
}
