/*
 * Abstract binding base with two image views and a label string, which a concrete subclass sets
 * through setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StringImageBinding extends ViewDataBinding {

    public String mLabel;

    public final ImageView leftImage;
    public final ImageView rightImage;

    public StringImageBinding(Object obj, View view, ImageView leftImage, ImageView rightImage) {
        super(obj, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public abstract void setLabel(String label);
}
