/*
 * Abstract binding that keeps a frame container and an image view, each set once by the
 * constructor; the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding2 extends ViewDataBinding {



    public final ImageView imageView;
    public final FrameLayout containerLayout;
    public FrameImageBinding2(Object activity, View view, FrameLayout containerLayout, ImageView imageView) {
        super(activity, view, 0);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
    }


}
