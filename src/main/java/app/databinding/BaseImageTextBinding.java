/*
 * Abstract binding base that holds a left image, a right image and a title text, with no variables
 * and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;

    public BaseImageTextBinding(Object obj, View view, ImageView leftImage, ImageView rightImage, TextView titleText) {
        super(obj, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }
}
