/*
 * Abstract binding base exposing a progress bar, title and subtitle text views and a divider, plus
 * a TextMessage field. It declares no setter for that field and tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import items.TextMessage;

public abstract class ProgressBinding extends ViewDataBinding {

    public TextMessage mProgressData;

    public final TextView subtitleText;
    public final View divider;
    public final ProgressBar progressBar;
    public final TextView titleText;

    public ProgressBinding(Object obj, View view, ProgressBar progressBar, TextView titleText,
                           TextView subtitleText, View divider) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
