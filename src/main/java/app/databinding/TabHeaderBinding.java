package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract binding base holding a rounded avatar, an icon, a footer layout, four text views and
 * userInfo, which is itself a binding rather than a view. A concrete subclass supplies them once
 * through the constructor.
 */
public abstract class TabHeaderBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final LinearLayout footerLayout;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public final LottieItemBinding2 userInfo;

    public TabHeaderBinding(Object obj, View view, RoundedImageView avatarView,
                            LottieItemBinding2 userInfo, ImageView iconView, LinearLayout footerLayout,
                            TextView titleText, TextView subtitleText, TextView countText, TextView timeText) {
        // One, not zero, reserves a single observed local field slot in the base class, unlike the
        // other abstract bases in this package.
        super(obj, view, 1);
        this.avatarView = avatarView;
        this.userInfo = userInfo;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public final TextView countText;
}
