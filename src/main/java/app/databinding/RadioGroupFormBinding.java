/*
 * Abstract base holding a form's radio group and five text views, all set once by the subclass
 * constructor. The radio group sits third in the parameter list, between the second and third text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupFormBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final RadioGroup radioGroup;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public RadioGroupFormBinding(Object obj, View view, TextView firstText, TextView secondText, RadioGroup radioGroup,
            TextView thirdText, TextView fourthText, TextView fifthText) {
        // Zero local fields, so nothing observable is tracked.
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.radioGroup = radioGroup;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
