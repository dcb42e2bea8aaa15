/*
 * Abstract holder for an icon and a label plus a title string field. A generated subclass
 * implements setTitle, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public String title;

    public abstract void setTitle(String str);

    public TitleItemBinding2(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = textView;
    }
}
