/*
 * Abstract binding for a header made of a container layout, three text views, a divider and a
 * footer view. It also holds a click listener that subclasses must accept through
 * setOnClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableHeaderBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this one is not final, so the handler can be replaced after
     * construction.
     */
    public View.OnClickListener clickHandler;
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final View footerView;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final TextView tertiaryView;

    /**
     * The first extra view becomes the divider and the last becomes the footer; the container and
     * the three text views come between them.
     */
    public ClickableHeaderBinding(Object obj, View view, View view2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view3) {
        super(obj, view, 0);
        this.dividerView = view2;
        this.containerLayout = constraintLayout;
        this.primaryView = textView;
        this.secondaryView = textView2;
        this.tertiaryView = textView3;
        this.footerView = view3;
    }

    public abstract void setOnClickHandler(View.OnClickListener onClickListener);
}
