/*
 * Holds a user card's layout, name text, avatar image and extra layout for the code that fills
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserCardBinding2 extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final ConstraintLayout cardLayout;

    public final LinearLayout extraLayout;

    public final TextView nameText;

    /**
     * root is the card's ConstraintLayout and is distinct from _root, the binding's root view.
     */
    public UserCardBinding2(Object _bindingComponent, View _root, ConstraintLayout root, TextView tvName, RoundedImageView imgAvatar, LinearLayout layoutNewOne) {
        // One local observed field is registered with the base class; nothing here observes it.
        super(_bindingComponent, _root, 1);
        this.cardLayout = root;
        this.nameText = tvName;
        this.avatarView = imgAvatar;
        this.extraLayout = layoutNewOne;
    }
}
