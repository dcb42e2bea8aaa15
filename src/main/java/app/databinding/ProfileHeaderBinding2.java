/*
 * Abstract holder for a ConstraintLayout root with an ImageView icon and a RoundedImageView
 * avatar. It also carries a CategoryItem viewModel field, which the constructor leaves null and
 * which has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import items.CategoryItem;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public final RoundedImageView avatar;
    public CategoryItem viewModel;
    public final ConstraintLayout root;
    public final ImageView icon;

    public ProfileHeaderBinding2(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, RoundedImageView roundedImageView) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.icon = imageView;
        this.avatar = roundedImageView;
    }
}
