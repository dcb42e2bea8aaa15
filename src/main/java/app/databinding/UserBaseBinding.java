/*
 * Abstract data-binding holder for a user card: a frame, an avatar, and six text views named for
 * name, age, distance, status, count and online. It also holds the User being shown, which
 * subclasses handle through the abstract setUser. The constructor stores each view in the field
 * matching its parameter, so subclasses must pass them in the declared order, starting with
 * userLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserBaseBinding extends ViewDataBinding {

    public final FrameLayout userLayout;

    public final TextView nameView;

    public final TextView ageView;

    public final TextView distanceView;

    public final TextView statusView;

    public final TextView countView;

    public final RoundedImageView avatarView;

    public final TextView onlineView;


    public User user;

    public UserBaseBinding(Object _bindingComponent, View _root, FrameLayout userLayout, TextView nameView, TextView ageView, TextView distanceView, TextView statusView, TextView countView, RoundedImageView avatarView, TextView onlineView) {
        super(_bindingComponent, _root, 0);
        this.userLayout = userLayout;
        this.nameView = nameView;
        this.ageView = ageView;
        this.distanceView = distanceView;
        this.statusView = statusView;
        this.countView = countView;
        this.avatarView = avatarView;
        this.onlineView = onlineView;
    }

    public abstract void setUser(User user);
}
