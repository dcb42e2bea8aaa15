/*
 * Abstract binding that holds four text views: name, time, count and status.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final TextView countView;

    public final TextView nameView;

    public final TextView statusView;

    public final TextView timeView;

    /**
     * Each argument fills the field with the same name, so the parameter order can differ from the
     * field order.
     */
    public TextGroupBinding(Object bindingComponent, View root, TextView nameView,
                            TextView timeView, TextView countView, TextView statusView) {
        super(bindingComponent, root, 0);
        this.countView = countView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

}
