package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one action text view. setIsExpend is implemented by the concrete class.
 */
public abstract class ActionBinding4 extends ViewDataBinding {



    public final TextView actionView;
    public ActionBinding4(Object activity, View view, TextView actionView) {
        super(activity, view, 0);
        this.actionView = actionView;
    }



    public abstract void setIsExpend();


}
