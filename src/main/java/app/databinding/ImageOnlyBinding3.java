/*
 * Abstract binding that only keeps the single image view a subclass passes, with no observed local
 * fields (the 0 given to super).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding3 extends ViewDataBinding {

    public final ImageView imageView;

    public ImageOnlyBinding3(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
