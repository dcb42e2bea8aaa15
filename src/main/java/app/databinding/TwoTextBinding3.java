/*
 * Abstract binding base exposing two TextViews; the constructor assigns them by position, so
 * argument order decides which view is first and which is second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding3(final Object o, final View view, final TextView firstText, final TextView secondText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
