/*
 * Abstract holder for the views of a Lottie-based layout: an animation view, a root frame, a
 * content layout, a footer layout and a message text. Subclasses pass them to the constructor in
 * the order lottieView, rootFrame, contentLayout, messageView, footerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public final LinearLayout contentLayout;

    public final FrameLayout rootFrame;

    public final TextView messageView;

    public final LinearLayout footerLayout;


    public LottieBinding(Object _bindingComponent, View _root, LottieAnimationView lottieView, FrameLayout rootFrame, LinearLayout contentLayout, TextView messageView, LinearLayout footerLayout) {
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
        this.footerLayout = footerLayout;
    }
}
