/*
 * Abstract binding base that keeps the two views of an animated-button layout, an
 * AppearLottieAnimationView and its FrameLayout container, as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class AnimatedButtonBaseBinding extends ViewDataBinding {

	public final AppearLottieAnimationView animatedView;
	public final FrameLayout container;

	public AnimatedButtonBaseBinding(Object _bindingComponent, View _root, AppearLottieAnimationView animatedView, FrameLayout container) {
		// Passes zero local fields, so this base observes nothing itself.
		super(_bindingComponent, _root, 0);
		this.animatedView = animatedView;
		this.container = container;
	}
}
