/*
 * Abstract binding base holding a left and a right image view. It passes zero observable fields to
 * ViewDataBinding and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;

    public TwoImageBinding(Object bindingComponent, View root,
                           ImageView leftImage,
                           ImageView rightImage) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
