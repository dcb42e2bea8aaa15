/*
 * Holds final references to two plain divider views and four text views of one layout, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTextBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View topDivider;

    /**
     * Both divider Views come before the four TextViews, so a caller has to follow this order
     * rather than the declaration order of the fields.
     */
    public DividerTextBinding(Object obj, View view, View topDivider, View bottomDivider, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(obj, view, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
