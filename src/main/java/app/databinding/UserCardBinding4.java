package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import items.TextMessage;

/**
 * Base binding for a user card. mUser is a plain TextMessage field with no setter here, while
 * the five views are fixed in the constructor.
 */
public abstract class UserCardBinding4 extends ViewDataBinding {

    public TextMessage mUser;
    public final LinearLayout leftLayout;

    public final TextView nameView;
    public final RoundedImageView avatarView;
    public final LinearLayout rightLayout;
    public final ConstraintLayout rootLayout;

    public UserCardBinding4(Object activity, View view, LinearLayout leftLayout, LinearLayout rightLayout, ConstraintLayout rootLayout, TextView nameView, RoundedImageView avatarView) {
        super(activity, view, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

}
