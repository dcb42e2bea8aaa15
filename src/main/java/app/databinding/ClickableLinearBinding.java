/*
 * Abstract binding base holding a root linear layout, a text view and an icon view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableLinearBinding extends ViewDataBinding {
    public ClickableLinearBinding(Object obj, View view, LinearLayout rootLayout, TextView textView, ImageView imageView) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.iconView = imageView;
    }

    public final LinearLayout rootLayout;
    public final TextView textView;
    public final ImageView iconView;

    /**
     * Not final and not assigned by any code in this class, so it stays null until something else
     * sets it.
     */
    public View.OnClickListener clickListener;
}
