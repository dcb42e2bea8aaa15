package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.CircleScaleView;

/**
 * View references for a card with an animation, a circle view and three text fields. Subclasses
 * supply the binding.
 */
public abstract class LottieCardBinding extends ViewDataBinding {

    public final CircleScaleView circleView;
    public final ConstraintLayout containerLayout;
    public final LottieAnimationView lottieView;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView countText;
    public final CardView cardView;

    /**
     * The three TextViews share a type. A call that reorders them still compiles but puts the
     * wrong view in each field.
     */
    public LottieCardBinding(Object obj, View view, CircleScaleView circleView, ConstraintLayout containerLayout, LottieAnimationView lottieView, LinearLayout infoLayout, TextView nameText, TextView subtitleText, TextView countText, CardView cardView) {
        super(obj, view, 0);
        this.circleView = circleView;
        this.containerLayout = containerLayout;
        this.lottieView = lottieView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.cardView = cardView;
    }
}
