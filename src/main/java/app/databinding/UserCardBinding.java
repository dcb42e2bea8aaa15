/*
 * Abstract binding base holding two ConstraintLayouts, two ImageViews, a rounded image view and
 * four TextViews, all final and set once in the constructor, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    public final TextView ageText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final TextView statusText;
    
    public final ImageView avatarIcon;
    public final RoundedImageView avatarView;
    public final TextView nameText;
    public final ImageView badgeIcon;
    public final TextView cityText;

    /**
     * Parameter order differs from field declaration order, and avatarIcon and badgeIcon, like the
     * four TextViews, share a type, so a swapped argument compiles but binds the wrong view.
     */
    public UserCardBinding(final Object o, final View view, final ConstraintLayout contentLayout, final ConstraintLayout headerLayout,    final ImageView avatarIcon, final  ImageView badgeIcon, final  TextView nameText, final  RoundedImageView avatarView, final  TextView ageText, final  TextView cityText,final TextView  statusText) {
        super(o, view, 0);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
    }
}
