/*
 * Abstract binding for a progress item with a progress bar, two texts and a container; the
 * constructor's parameter names differ from the fields, so progressBar fills unlockedLabel,
 * subtitleText fills priceText, progressText fills unlockButton and containerLayout fills
 * unlockAction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding2 extends ViewDataBinding {

    public final ProgressBar unlockedLabel;

    public final TextView priceText;

    public final TextView unlockButton;

    public final LinearLayout unlockAction;

    public ProgressItemBinding2(Object bindingComponent, View root, ProgressBar progressBar, TextView subtitleText,
            TextView progressText, LinearLayout containerLayout) {
        super(bindingComponent, root, 0);
        this.unlockedLabel = progressBar;
        this.priceText = subtitleText;
        this.unlockButton = progressText;
        this.unlockAction = containerLayout;
    }
}
