/*
 * Abstract holder for a match screen's views: a rounded avatar, a MatchAvatarView, a badge, a
 * Lottie animation view, a name text, a marquee and a divider. The constructor assigns these once
 * to final fields and leaves actionButton to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.match.MatchAvatarView;
import com.selrevan.video.live.chat.random.UpMarqueeView;
import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MatchViewBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final View dividerView;
    public final MatchAvatarView matchAvatar;
    public final AppearLottieAnimationView lottieView;
    public final UpMarqueeView marqueeView;
    public final RoundedImageView avatarView;
    public final TextView nameView;
    // The waiting page's action button (MatchUiRunnable hands its click to the card presenter),
    // filled by MatchCardBinding from its slot 2.
    public View actionButton;

    public MatchViewBinding(Object bindingComponent, View root, RoundedImageView avatarView, MatchAvatarView matchAvatar, ImageView badgeView, AppearLottieAnimationView lottieView, TextView nameView, UpMarqueeView marqueeView, View dividerView) {
        // Passes 0 as the number of observed local fields, so this base registers none.
        super(bindingComponent, root, 0);
        // Arguments are stored by position. The constructor does not touch actionButton, so it
        // stays null until a subclass sets it.
        this.avatarView = avatarView;
        this.matchAvatar = matchAvatar;
        this.badgeView = badgeView;
        this.lottieView = lottieView;
        this.nameView = nameView;
        this.marqueeView = marqueeView;
        this.dividerView = dividerView;
    }

}
