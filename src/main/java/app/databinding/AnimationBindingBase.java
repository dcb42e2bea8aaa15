package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base binding of item_like_entry: an animation, an image and two texts, no variables. */
public abstract class AnimationBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView text;
    public final LottieAnimationView animationView;

    public AnimationBindingBase(Object bindingComponent, View root, TextView titleText, ImageView imageView, TextView text,
                                LottieAnimationView animationView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.text = text;
        this.animationView = animationView;
    }
}
