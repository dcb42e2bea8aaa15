/*
 * Abstract holder for a LinearLayout holding a button, a message TextView and a ProgressBar, with
 * no observable local fields. The constructor takes the button and text before the container, then
 * the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout container;
    public final TextView messageText;
    public final ProgressBar progressBar;

    public ProgressButtonBinding(Object obj, View view, Button button, TextView textView, LinearLayout linearLayout, ProgressBar progressBar2) {
        super(obj, view, 0);
        this.actionButton = button;
        this.messageText = textView;
        this.container = linearLayout;
        this.progressBar = progressBar2;
    }
}
