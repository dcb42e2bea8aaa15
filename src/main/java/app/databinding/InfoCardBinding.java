/*
 * Abstract binding that keeps an image and seven text views of an info card as final fields. It
 * registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final TextView ageView;
    public final TextView bioView;
    public final TextView cityView;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView tagView;
    public final TextView titleView;

    /**
     * Parameters arrive in this order: the image, then the title, detail, name, age, city, bio and
     * tag text views. This differs from the order in which the fields are declared.
     */
    public InfoCardBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.detailView = textView2;
        this.nameView = textView3;
        this.ageView = textView4;
        this.cityView = textView5;
        this.bioView = textView6;
        this.tagView = textView7;
    }
}
