/*
 * Abstract binding base holding final references to the views of one layout: a root constraint
 * layout, two rounded images, an icon, an info layout, two plain views and five text views. A
 * concrete subclass supplies them once through the constructor, and this class has no binding
 * logic. All fields are final, so they cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RoundedImageView avatarView;

    public final ImageView iconView;

    public final RoundedImageView topImage;

    public final LinearLayout infoLayout;

    public final View firstView;

    public final View secondView;

    public final TextView countText;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public ProfileBinding2(Object obj, View view, ConstraintLayout rootLayout, RoundedImageView avatarView,
                           ImageView iconView, RoundedImageView topImage, LinearLayout infoLayout,
                           View firstView, View secondView, TextView countText, TextView nameText,
                           TextView subtitleText, TextView timeText, TextView titleText) {
        // Zero means the base class observes no local fields for this binding.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.topImage = topImage;
        this.infoLayout = infoLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.countText = countText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
