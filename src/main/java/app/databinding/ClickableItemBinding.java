/*
 * Abstract binding for a list item with title, subtitle, count and time texts, a rounded avatar,
 * an icon and a container; it keeps the views a subclass passes in, plus a click listener variable
 * whose setter each subclass implements. The 0 passed to super means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ClickableItemBinding extends ViewDataBinding {

    /**
     * Holds the bound click listener; null until it is assigned.
     */
    public View.OnClickListener clickListener;

    public final TextView titleText;

    public final RoundedImageView avatarImage;

    public final ImageView iconImage;

    public final LinearLayout containerLayout;

    public final TextView subtitleText;

    public final TextView countText;

    public final TextView timeText;

    public ClickableItemBinding(Object bindingComponent, View root, TextView titleText, RoundedImageView avatarImage,
            ImageView iconImage, LinearLayout containerLayout, TextView subtitleText, TextView countText,
            TextView timeText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
