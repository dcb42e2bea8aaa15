/*
 * Abstract base holding two buttons, an image view, a text view and a constraint layout from one
 * layout. It also has a click listener slot that concrete subclasses fill through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableButtonsBinding extends ViewDataBinding {
    /**
     * Not final. It stays null until a subclass's setClickHandler assigns it.
     */
    public View.OnClickListener clickListener;
    public final Button firstButton;
    public final ImageView imageView;
    public final Button secondButton;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    public ClickableButtonsBinding(Object obj, View view, Button firstButton, ImageView imageView, Button secondButton,
            ConstraintLayout constraintLayout, TextView textView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, so these
        // views are set once here and never reassigned.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);
}
