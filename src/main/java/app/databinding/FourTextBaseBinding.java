/*
 * Holds four text views for subclass bindings, which locate the views and pass them in. The 0
 * passed to ViewDataBinding means no observable fields are tracked. Because the fields are final,
 * each binding keeps the same four views for its lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public FourTextBaseBinding(Object _bindingComponent, View _root,
              TextView firstText,
              TextView secondText,
              TextView thirdText,
              TextView fourthText
                ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
