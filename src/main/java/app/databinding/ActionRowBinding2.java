/*
 * Holds final references to a row's container and two text views, plus a public click listener
 * field that nothing in this class reads or applies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public View.OnClickListener click;

    public ActionRowBinding2(Object _bindingComponent, View _root, LinearLayout container, 
            TextView titleView, TextView subtitleView) {
        // Zero tells the data binding base that this level declares no local observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
