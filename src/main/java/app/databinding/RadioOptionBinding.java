/*
 * Holds final references to one RadioButton and its label text view, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final TextView labelText;

    /**
     * The radio button comes before the label.
     */
    public RadioOptionBinding(Object obj, View view, RadioButton radioButton, TextView labelText) {
        super(obj, view, 0);
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
