/*
 * Abstract binding for a live video screen that keeps the views and two included child bindings a
 * subclass passes in, among them a face layout, a video player, two rounded frames and several
 * toggle and hint views. The constructor parameters are named differently from the fields they
 * fill, so the assignments, not the names, decide which view lands in which field. The 2 passed to
 * super reserves two observed local-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.faceu.FaceLayout;
import com.selrevan.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LiveVideoBinding2 extends ViewDataBinding {

    public final View rootView;

    public final RoundedImageView avatarImage;

    public final LottieCardBinding matchLayout;

    public final ImageView vipIcon;

    public final ImageView leftToggle;

    public final ConstraintLayout containerLayout;

    public final FaceLayout faceLayout;

    public final ImageView rightToggle;

    public final ImageView switchButton;

    public final ImageView vipButton;

    public final RoundImageBinding greetLayout;

    public final ShowVideoWrapPlayer videoPlayer;

    public final ImageView topFrame;

    public final TextView waitingHint;

    public final TextView hintView;

    public final TextView guideView;

    public final RoundFrameLayout leftFrame;

    public final RoundFrameLayout rightFrame;

    public final View filterBar;

    /**
     * Argument order decides placement: for example iconImage becomes vipIcon and closeImage
     * becomes topFrame, so a subclass must pass the views in exactly this order.
     */
    public LiveVideoBinding2(Object bindingComponent, View root, View rootView, RoundedImageView avatarImage,
            LottieCardBinding bottomBinding, ImageView iconImage, ImageView badgeImage,
            ConstraintLayout containerLayout, FaceLayout faceLayout, ImageView coverImage, ImageView flagImage,
            ImageView giftImage, RoundImageBinding roundImage, ShowVideoWrapPlayer videoPlayer, ImageView closeImage,
            TextView countText, TextView timeText, TextView infoText, RoundFrameLayout firstFrame,
            RoundFrameLayout secondFrame, View bottomView) {
        super(bindingComponent, root, 2);
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        // The included child binding passed as bottomBinding; greetLayout holds the other one,
        // passed as roundImage.
        this.matchLayout = bottomBinding;
        this.vipIcon = iconImage;
        this.leftToggle = badgeImage;
        this.containerLayout = containerLayout;
        this.faceLayout = faceLayout;
        this.rightToggle = coverImage;
        this.switchButton = flagImage;
        this.vipButton = giftImage;
        this.greetLayout = roundImage;
        this.videoPlayer = videoPlayer;
        this.topFrame = closeImage;
        this.waitingHint = countText;
        this.hintView = timeText;
        this.guideView = infoText;
        this.leftFrame = firstFrame;
        this.rightFrame = secondFrame;
        this.filterBar = bottomView;
    }
}
