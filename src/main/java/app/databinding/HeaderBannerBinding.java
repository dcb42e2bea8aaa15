/*
 * Abstract holder for a FrameLayout container, a title TextView and a RoundedImageView avatar.
 * Unlike the sibling holders, its constructor takes the root view first and the binding component
 * last, and it declares zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeaderBannerBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final FrameLayout container;
    public final TextView titleText;

    public HeaderBannerBinding(View view, FrameLayout frameLayout, TextView textView, RoundedImageView roundedImageView, Object obj) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.titleText = textView;
        this.avatar = roundedImageView;
    }
}
