/*
 * Abstract binding base exposing one title TextView and registering no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public SingleTextBinding2(final Object o, final View view, final TextView titleText) {
        super(o, view, 0);
        this.titleText = titleText;
    }

}
