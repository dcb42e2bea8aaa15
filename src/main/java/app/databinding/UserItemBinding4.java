/*
 * Abstract data-binding base for a user item: a FrameLayout container, a rounded avatar image, a
 * name text and an unblock text, plus a User variable set through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserItemBinding4 extends ViewDataBinding {
    public User user;
    public final FrameLayout container;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final TextView unblockButton;

    public UserItemBinding4(Object obj, View root, FrameLayout frameLayout, RoundedImageView roundedImageView, TextView textView, TextView textView2) {
        super(obj, root, 0);
        this.container = frameLayout;
        this.avatarImage = roundedImageView;
        // The first TextView argument becomes unblockButton and the second becomes nameText, the
        // reverse of the order in which the fields are declared.
        this.unblockButton = textView;
        this.nameText = textView2;
    }

    public abstract void setUser(User user);
}
