/*
 * Abstract data-binding base that keeps a Button, two TextViews and a click listener variable,
 * which subclasses set through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final Button leftButton;
    public final TextView leftText;
    public final TextView rightText;

    public ButtonPairBinding2(View view, Button button, TextView textView, TextView textView2, Object obj) {
        // The binding component arrives last in the argument list but goes first to
        // ViewDataBinding, with zero observable local fields.
        super(obj, view, 0);
        this.leftButton = button;
        this.leftText = textView;
        this.rightText = textView2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
