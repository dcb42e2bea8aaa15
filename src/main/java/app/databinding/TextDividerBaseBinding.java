/*
 * Holds three text views and a divider view for subclass bindings, which locate the views and pass
 * them in. The 0 given to ViewDataBinding means no observable fields are tracked. The final fields
 * keep the same views for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDividerBaseBinding extends ViewDataBinding {
    public final TextView firstText;
    public final View divider;
    public final TextView secondText;
    public final TextView thirdText;

    public TextDividerBaseBinding(Object _bindingComponent, View _root,
              TextView firstText,
              View divider,
              TextView secondText,
              TextView thirdText
                ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
