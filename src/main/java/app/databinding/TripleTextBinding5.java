/*
 * Abstract binding that keeps three text views passed by a subclass in constructor order, first to
 * third, with no observed local fields (the 0 given to super).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding5 extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public TripleTextBinding5(Object bindingComponent, View root, TextView firstText, TextView secondText,
            TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
