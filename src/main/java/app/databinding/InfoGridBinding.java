/*
 * Holds final references to six text views of one layout, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoGridBinding extends ViewDataBinding {
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView sixthText;
    public final TextView thirdText;

    /**
     * Arguments run first to sixth, while the fields are declared in alphabetical order; callers
     * follow the parameter order.
     */
    public InfoGridBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
