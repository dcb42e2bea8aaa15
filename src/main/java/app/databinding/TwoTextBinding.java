/*
 * Abstract binding base holding two text views. Its constructor takes the root view first and the
 * binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(View view, TextView firstText, TextView secondText, Object obj) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
