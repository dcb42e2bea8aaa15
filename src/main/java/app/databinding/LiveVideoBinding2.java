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

/**
 * Abstract view holder holding two nested bindings and plain views. Every field is final and
 * assigned once in the constructor.
 */
public abstract class LiveVideoBinding2 extends ViewDataBinding {

    /**
     * Separate from the root passed to super. The caller supplies both.
     */
    public final View rootView;

    public final RoundedImageView avatarImage;

    /**
     * A nested binding rather than a view, so its views are reached through it.
     */
    public final LottieCardBinding bottomBinding;

    public final ImageView iconImage;

    public final ImageView badgeImage;

    public final ConstraintLayout containerLayout;

    public final FaceLayout faceLayout;

    public final ImageView coverImage;

    public final ImageView flagImage;

    public final ImageView giftImage;

    public final RoundImageBinding roundImage;

    public final ShowVideoWrapPlayer videoPlayer;

    public final ImageView closeImage;

    public final TextView countText;

    public final TextView timeText;

    public final TextView infoText;

    public final RoundFrameLayout firstFrame;

    public final RoundFrameLayout secondFrame;

    public final View bottomView;

    public LiveVideoBinding2(Object bindingComponent, View root, View rootView, RoundedImageView avatarImage,
            LottieCardBinding bottomBinding, ImageView iconImage, ImageView badgeImage,
            ConstraintLayout containerLayout, FaceLayout faceLayout, ImageView coverImage, ImageView flagImage,
            ImageView giftImage, RoundImageBinding roundImage, ShowVideoWrapPlayer videoPlayer, ImageView closeImage,
            TextView countText, TextView timeText, TextView infoText, RoundFrameLayout firstFrame,
            RoundFrameLayout secondFrame, View bottomView) {
        // The 2 passed as the local field count matches the two nested binding fields,
        // bottomBinding and roundImage.
        super(bindingComponent, root, 2);
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.bottomBinding = bottomBinding;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.containerLayout = containerLayout;
        this.faceLayout = faceLayout;
        this.coverImage = coverImage;
        this.flagImage = flagImage;
        this.giftImage = giftImage;
        this.roundImage = roundImage;
        this.videoPlayer = videoPlayer;
        this.closeImage = closeImage;
        this.countText = countText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.bottomView = bottomView;
    }
}
