/*
 * Abstract data-binding holder for a greeting layout with a container, an image and a
 * RoundFrameLayout hint. The constructor stores rootLayout as greetContainer, imageView as
 * greetImage and roundFrame as greetHint, so subclasses must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout;

public abstract class RoundImageBinding extends ViewDataBinding {

    public final ImageView greetImage;

    public final ConstraintLayout greetContainer;

    public final RoundFrameLayout greetHint;


    public RoundImageBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, RoundFrameLayout roundFrame) {
        super(_bindingComponent, _root, 0);
        this.greetContainer = rootLayout;
        this.greetImage = imageView;
        this.greetHint = roundFrame;
    }
}
