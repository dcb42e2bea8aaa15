/*
 * Abstract binding that keeps one label text view, set by the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    public final TextView labelView;
    public LabelBinding2(Object activity, View view, TextView labelView) {
        super(activity, view, 0);
        this.labelView = labelView;
    }

}
