/*
 * Holds an avatar RoundedImageView and three TextViews, which a subclass supplies through the
 * constructor. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final RoundedImageView avatarImage;
    public final TextView nicknameText;
    public final TextView timeText;

    /**
     * Three of the parameters are TextViews, so their order alone decides which field each view
     * lands in.
     */
    public RoundedAvatarBinding2(Object bindingComponent, View view, TextView titleText, RoundedImageView avatarImage, TextView nicknameText, TextView timeText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }
}
