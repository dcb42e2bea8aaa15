package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;

/**
 * Abstract binding base holding final references to the views of one layout: a root frame, four
 * image views, a Lottie animation view, an info layout, two text views and an overlay view. A
 * concrete subclass supplies them once through the constructor, and this class has no binding
 * logic.
 */
public abstract class LiveRoomBinding4 extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public final ImageView backgroundImage;

    public final ImageView badgeImage;

    public final ImageView statusView;

    public final ImageView fallbackView;

    public final AppearLottieAnimationView animationView;

    public final LinearLayout infoLayout;

    public final TextView nameText;

    public final View statusOverlay;

    public final TextView statusText2;

    public LiveRoomBinding4(Object obj, View view, FrameLayout rootLayout, ImageView backgroundImage,
                            ImageView badgeImage, ImageView nameIcon, ImageView thumbnailImage,
                            AppearLottieAnimationView lottieAnimationView, LinearLayout infoLayout,
                            TextView nameText, View statusOverlay, TextView statusText2) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        // Fields take their values by position, so the nameIcon argument becomes statusView and
        // thumbnailImage becomes fallbackView; callers must pass the views in this order.
        this.statusView = nameIcon;
        this.fallbackView = thumbnailImage;
        this.animationView = lottieAnimationView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.statusOverlay = statusOverlay;
        this.statusText2 = statusText2;
    }
}
