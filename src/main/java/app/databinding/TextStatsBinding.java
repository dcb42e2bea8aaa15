/*
 * Abstract binding that keeps seven text views as final fields, with no observed fields
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBinding extends ViewDataBinding {
    public final TextView countView;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The text views are assigned in parameter order: title, subtitle, value, label, hint, count
     * and footer. A subclass must pass its views in those positions.
     */
    public TextStatsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.labelView = textView4;
        this.hintView = textView5;
        this.countView = textView6;
        this.footerView = textView7;
    }
}
