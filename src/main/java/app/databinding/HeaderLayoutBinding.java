/*
 * Abstract holder for a ConstraintLayout header with an icon and four TextViews, and no observable
 * local fields. Constructor arguments are positional: after the title, the three remaining
 * TextViews go to subtitle, footer and caption, so a subclass must pass them in that sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView footer;
    public final ImageView icon;
    public final TextView caption;
    public final TextView titleText;
    public final TextView subtitle;

    public HeaderLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitle = textView2;
        this.footer = textView3;
        this.caption = textView4;
    }
}
