/*
 * Abstract profile-card binding that holds six views and a title string, and a subclass must
 * supply the title's setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

    public String mTitle;


    public final RoundedImageView avatarView;

    public final LinearLayout actionsLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeView;
    public final ConstraintLayout container;
    public final TextView subtitleView;


    /**
     * Views are stored in the order passed, which differs from the field order, so subclasses must
     * match this parameter sequence.
     */
    public ProfileCardBinding5(Object activity, View view, AppCompatImageView iconView, ConstraintLayout container, RoundedImageView avatarView, LinearLayout actionsLayout, AppCompatImageView badgeView, TextView subtitleView) {
        super(activity, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.avatarView = avatarView;
        this.actionsLayout = actionsLayout;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so the concrete subclass supplies the body; nothing in this class reads mTitle.
     */
    public abstract void setTitle(String title);

}
