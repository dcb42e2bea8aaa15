/*
 * Abstract holder for four TextViews in a layout with no observable local fields. The constructor
 * takes them in title, subtitle, detail, action order, and a subclass must pass them in that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    public DetailInfoBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.actionText = textView4;
    }
}
