/*
 * Abstract data-binding base for an avatar layout. It holds the avatar image, a badge image and
 * two side layouts, plus the UserInfo last passed to setAvatarData, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import items.UserInfo;

public abstract class AvatarBinding extends ViewDataBinding {

    public UserInfo mAvatarData;

    public final ImageView badgeImage;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout leftLayout;
    public final RoundedImageView avatarView;

    public AvatarBinding(Object obj, View view, ConstraintLayout leftLayout,
                         ConstraintLayout rightLayout, ImageView badgeImage,
                         RoundedImageView avatarView) {
        // Passes 2 as the number of observable local fields this binding can track.
        super(obj, view, 2);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.badgeImage = badgeImage;
        this.avatarView = avatarView;
    }

    public abstract void setAvatarData(UserInfo avatarData);
}
