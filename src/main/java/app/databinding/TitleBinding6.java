/*
 * Abstract binding that holds a single title text view, assigned once in the constructor, with no
 * observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding6 extends ViewDataBinding {



    public final TextView titleView;
    public TitleBinding6(Object activity, View view, TextView titleView) {
        super(activity, view, 0);
        this.titleView = titleView;
    }


}
