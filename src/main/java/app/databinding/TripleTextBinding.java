/*
 * Abstract binding base that only holds three text views, first, second and third, with no
 * variables or observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleTextBinding(Object obj, View view, TextView firstText, TextView secondText,
                             TextView thirdText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
