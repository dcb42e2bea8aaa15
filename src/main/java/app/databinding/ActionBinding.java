/*
 * Abstract base binding that holds a button, an icon image and two text views as final fields,
 * fixed at construction. It registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first text view argument becomes titleView and the second becomes subtitleView.
     */
    public ActionBinding(View view, Button button, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.actionButton = button;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
