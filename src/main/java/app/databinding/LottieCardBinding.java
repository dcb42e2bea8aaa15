/*
 * Abstract binding base for a layout with a circle-scale intro view, a Lottie animation, a guide
 * layout, three text views and a card. It only stores the views and has no variables or observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.CircleScaleView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final CircleScaleView introAnimation;
    public final ConstraintLayout contentView;
    public final LottieAnimationView animationView;
    public final LinearLayout guideView;
    public final TextView skipButton;
    public final TextView hintView;
    public final TextView cameraHint;
    public final CardView loadingView;

    /**
     * Parameter names differ from the fields they fill: nameText becomes skipButton, subtitleText
     * becomes hintView and countText becomes cameraHint. Subclasses must pass the views in this
     * order.
     */
    public LottieCardBinding(Object obj, View view, CircleScaleView circleView, ConstraintLayout containerLayout, LottieAnimationView lottieView, LinearLayout infoLayout, TextView nameText, TextView subtitleText, TextView countText, CardView cardView) {
        super(obj, view, 0);
        this.introAnimation = circleView;
        this.contentView = containerLayout;
        this.animationView = lottieView;
        this.guideView = infoLayout;
        this.skipButton = nameText;
        this.hintView = subtitleText;
        this.cameraHint = countText;
        this.loadingView = cardView;
    }
}
