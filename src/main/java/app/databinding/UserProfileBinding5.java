/*
 * Abstract binding base that pairs seventeen final view references, set once by the constructor,
 * with six plain mutable value fields. Five of those fields have abstract setters, and updateViews
 * is abstract too, so the concrete subclass defines how the values reach the views. Passing 0 to
 * ViewDataBinding means no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorLinearLayout;

import app.listener3.UserMenuListener;

public abstract class UserProfileBinding5 extends ViewDataBinding {

    public final TextView detailText;
    public final TextView ageText;
    public final RoundedImageView avatarView;
    public final LinearLayout headerLayout;
    public final AppCompatImageView verifiedIcon;
    public final StateAnimatorLinearLayout statusLayout;
    
    public final TextView nicknameText;
    public final TextView subtitleView;
    
    public final LinearLayout infoLayout;
    public final LinearLayout footerLayout;
    /**
     * These are plain fields rather than observables, so assigning one does not by itself refresh
     * any view.
     */
    public boolean selected;
    
    public final FrameLayout frameLayout;
    public final TextView countText;
    /**
     * verified is the one value field without a declared setter and is reached only by direct
     * assignment.
     */
    public boolean verified;
    public final TextView bodyView;
    public String name;
    public String countryCode;
    public final LinearLayout tagLayout;
    public final TextView titleView;
    public UserMenuListener user;
    
    public final ImageView badgeIcon;
    public final LinearLayout actionLayout;
    public String avatarUrl;

    /**
     * Seventeen positional view parameters, many sharing the LinearLayout or TextView type; a
     * swapped argument compiles yet binds the wrong view, so keep the order aligned with the
     * subclass that calls this.
     */
    public UserProfileBinding5(final Object o, final View view, final LinearLayout headerLayout, final LinearLayout infoLayout, final LinearLayout actionLayout, final LinearLayout tagLayout, final LinearLayout footerLayout, final TextView titleView, final TextView subtitleView, final TextView bodyView, final StateAnimatorLinearLayout statusLayout, final TextView countText, final ImageView badgeIcon, final TextView detailText, final  AppCompatImageView verifiedIcon, final RoundedImageView avatarView, final TextView nicknameText, final TextView ageText, final FrameLayout frameLayout) {
        super(o, view, 0);
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.tagLayout = tagLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.statusLayout = statusLayout;
        this.countText = countText;
        this.badgeIcon = badgeIcon;
        this.detailText = detailText;
        this.verifiedIcon = verifiedIcon;
        this.avatarView = avatarView;
        this.nicknameText = nicknameText;
        this.ageText = ageText;
        this.frameLayout = frameLayout;
    }

    /**
     * Abstract: each implementation decides whether storing the value also requests a rebind.
     */
    public abstract void setAvatarUrl(final String avatarUrl);

    public abstract void setName(final String name);

    public abstract void setSelected(final boolean selected);

    public abstract void setUser(final UserMenuListener user);

    public abstract void setCountryCode(final String countryCode);

    public abstract void updateViews();
}
