/*
 * Holds final references to four text views, a label, a value, a hint and a unit, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {
    public final TextView hintText;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView valueText;

    /**
     * The label and value come before the hint and unit, unlike the declaration order of the
     * fields.
     */
    public StatsTextBinding(Object obj, View view, TextView labelText, TextView valueText, TextView hintText, TextView unitText) {
        super(obj, view, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.unitText = unitText;
    }
}
