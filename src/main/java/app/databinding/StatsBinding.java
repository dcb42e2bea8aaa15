/*
 * Holds four value TextViews for the code that fills them; it binds no data itself and observes no
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    public final TextView valueFour;

    public final TextView valueOne;

    public final TextView valueThree;

    public final TextView valueTwo;

    /**
     * Arguments map one to one by position, from the first to valueOne through the fourth to
     * valueFour.
     */
    public StatsBinding(Object _bindingComponent, View _root, TextView mValueOne, TextView mValueTwo, TextView mValueThree, TextView mValueFour) {
        super(_bindingComponent, _root, 0);
        this.valueOne = mValueOne;
        this.valueTwo = mValueTwo;
        this.valueThree = mValueThree;
        this.valueFour = mValueFour;
    }
}
