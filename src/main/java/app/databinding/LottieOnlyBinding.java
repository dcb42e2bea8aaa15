/*
 * Abstract data-binding holder that exposes one LottieAnimationView. It declares no observed
 * fields and leaves binding behaviour to its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOnlyBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;


    public LottieOnlyBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
    }
}
