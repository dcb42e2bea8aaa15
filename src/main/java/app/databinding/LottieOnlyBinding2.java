/*
 * Exposes a layout's single animation view to a subclass binding and declares no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  public LottieOnlyBinding2(Object _bindingComponent, View _root,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, 0);
    this.lottieView = lottieView;
  }
}
