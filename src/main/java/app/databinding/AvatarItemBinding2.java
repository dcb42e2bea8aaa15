/*
 * Holds final references to five views of one layout: a rounded image, three text views and a
 * frame container. It tracks no observed fields, so the base constructor gets a field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
    public final TextView actionText;
    public final FrameLayout containerLayout;
    public final TextView descriptionText;
    public final RoundedImageView imageView;
    public final TextView titleText;

    /**
     * Argument order differs from the field declarations: the image comes first and the action
     * text last. Two adjacent TextView arguments swapped by a caller would compile and bind the
     * wrong views.
     */
    public AvatarItemBinding2(Object obj, View view, RoundedImageView imageView, TextView titleText, TextView descriptionText, FrameLayout containerLayout, TextView actionText) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.containerLayout = containerLayout;
        this.actionText = actionText;
    }
}
