/*
 * Abstract binding for a button with title and subtitle text views, plus a click listener that
 * subclasses apply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public final Button button;

    public final TextView subtitleView;

    public final TextView titleView;

    public ButtonTextBinding2(View root, Button button, TextView subtitleView, TextView titleView,
                              Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Subclasses store the listener and schedule a rebind that applies it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Holds the listener given to setClickListener; the constructor leaves it null.
     */
    public View.OnClickListener mClickListener;

}
