/*
 * Abstract base holding two ImageView references for subclasses that map a layout's views; passing
 * 0 to the superclass means there are no observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding2 extends ViewDataBinding {

    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;

    public DualImageBinding2(Object bindingComponent, View root
          ,ImageView imageViewFirst
,         ImageView imageViewSecond) {
        super(bindingComponent, root, 0);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
    }
}
