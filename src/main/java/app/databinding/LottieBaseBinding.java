/*
 * Abstract binding base holding a Lottie LottieAnimationView, an ImageView and a spacer View. The
 * constructor takes them in reverse of the field order and stores each in a final field, observing
 * no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final ImageView imageView;

  public final View spacerView;

  public LottieBaseBinding(
      Object _bindingComponent,
      View _root,
      View spacerView,
      ImageView imageView,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.spacerView = spacerView;
    this.imageView = imageView;
    this.animationView = animationView;
  }
}
