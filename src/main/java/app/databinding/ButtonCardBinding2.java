/*
 * Abstract binding that holds four views: a button, a card, and subtitle and title text views. It
 * has no variables or bound expressions of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding2 extends ViewDataBinding {

    public final Button button;

    public final CardView card;

    public final TextView subtitleView;

    public final TextView titleView;

    public ButtonCardBinding2(Object bindingComponent, View root, Button button,
                              CardView card, TextView subtitleView, TextView titleView) {
        // Zero local observable fields, so no field-change callbacks are ever routed to this
        // binding.
        super(bindingComponent, root, 0);
        this.button = button;
        this.card = card;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
