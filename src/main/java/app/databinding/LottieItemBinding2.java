/*
 * Abstract binding for an item with a Lottie animation, an icon, a container and a name text; it
 * stores the views a subclass passes and declares no observed local fields through the 0 given to
 * super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.selrevan.video.live.chat.module.spot.SpotUserItem;

public abstract class LottieItemBinding2 extends ViewDataBinding {

    /**
     * Bound item data; null until assigned.
     */
    public SpotUserItem userInfoHolder;

    public final LottieAnimationView lottieView;

    public final ImageView iconImage;

    public final LinearLayout containerLayout;

    public final TextView nameText;

    public LottieItemBinding2(Object bindingComponent, View root, LottieAnimationView lottieView, ImageView iconImage,
            LinearLayout containerLayout, TextView nameText) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
    }
}
