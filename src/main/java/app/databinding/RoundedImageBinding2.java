/*
 * Abstract holder for a layout whose one view is a RoundedImageView, stored in avatar for a
 * concrete binding to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding2 extends ViewDataBinding {
    public final RoundedImageView avatar;

    public RoundedImageBinding2(Object bindingComponent, View root, RoundedImageView avatar) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
    }
}
