/*
 * Abstract holder for a card layout with two ConstraintLayouts, an icon, a RoundedImageView avatar
 * and five TextViews, observing no local fields. The constructor takes the avatar between
 * subtitleText and timeText. Argument order therefore differs from field order, and a subclass
 * must follow the constructor, not the field list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ConstraintLayout container;
    public final TextView countText;
    public final ConstraintLayout content;
    public final ImageView icon;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;

    public ProfileCardBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2, RoundedImageView roundedImageView, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.content = constraintLayout2;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.avatar = roundedImageView;
        this.timeText = textView3;
        this.countText = textView4;
        this.statusText = textView5;
    }
}
