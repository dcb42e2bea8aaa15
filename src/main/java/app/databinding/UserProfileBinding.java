/*
 * Abstract binding base for a user profile layout. It holds the header, icon, text, flexbox,
 * recycler and chat bar views passed in by a subclass, plus a mutable profile field, and it
 * declares setProfile for the subclass to implement. The parent constructor is told of one
 * observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.ChatBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this is not final and is not set by this constructor, so it starts
     * null.
     */
    public UserProfile mProfile;
    public final ChatBarView chatBar;
    public final LinearLayout headerLayout;
    public final RoundedImageView headerImage;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView ageText;
    public final FlexboxLayout languageLayout;
    // The title above the languages (shown when the anchor has any); set by the concrete binding.
    public TextView languageTitle;
    public final Space space;
    public final LinearLayout infoLayout;
    public final RecyclerView giftRecycler;
    public final RecyclerView recentGiftRecycler;
    public final RecyclerView profileTagRecycler;
    public final TextView followText;
    public final TextView likeText;
    public final TextView giftText;
    public final TextView rankText;
    public final TextView levelText;
    public final TextView idText;
    public final TextView signText;
    public final TextView personalTagText;
    public final TextView nameText;

    /**
     * Each view argument is stored in the final field at the same position. A subclass must pass
     * them in exactly this order; swapping two views of the same type compiles but binds the wrong
     * view.
     */
    public UserProfileBinding(Object bindingComponent, View root,
                              ChatBarView chatBar,
                              LinearLayout headerLayout,
                              RoundedImageView headerImage,
                              ImageView firstIcon,
                              ImageView secondIcon,
                              ImageView thirdIcon,
                              TextView ageText,
                              FlexboxLayout tagLayout,
                              Space space,
                              LinearLayout infoLayout,
                              RecyclerView giftRecycler,
                              RecyclerView recentGiftRecycler,
                              RecyclerView profileTagRecycler,
                              TextView followText,
                              TextView likeText,
                              TextView giftText,
                              TextView rankText,
                              TextView levelText,
                              TextView idText,
                              TextView signText,
                              TextView personalTagText,
                              TextView nameText) {
        // The 1 tells ViewDataBinding to track one observable local field, unlike the other
        // abstract bases here, which pass 0.
        super(bindingComponent, root, 1);
        this.chatBar = chatBar;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.ageText = ageText;
        // The tagLayout parameter is stored as languageLayout. The field name, not the parameter
        // name, is what subclasses and callers use.
        this.languageLayout = tagLayout;
        this.space = space;
        this.infoLayout = infoLayout;
        this.giftRecycler = giftRecycler;
        this.recentGiftRecycler = recentGiftRecycler;
        this.profileTagRecycler = profileTagRecycler;
        this.followText = followText;
        this.likeText = likeText;
        this.giftText = giftText;
        this.rankText = rankText;
        this.levelText = levelText;
        this.idText = idText;
        this.signText = signText;
        this.personalTagText = personalTagText;
        this.nameText = nameText;
    }

    /**
     * Left to the concrete binding. Nothing in this class calls it or reads mProfile.
     */
    public abstract void setProfile(UserProfile profile);
}
