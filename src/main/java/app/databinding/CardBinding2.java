/*
 * Holds a card layout's icon, content frame and two text views for the code that fills them; it
 * registers no local observed fields and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

    public final ConstraintLayout cardLayout;

    public final ImageView iconView;

    public final FrameLayout frameLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The arguments arrive in a different order from the fields: imgLogo becomes iconView,
     * rootLayout becomes cardLayout and contentLayout becomes frameLayout.
     */
    public CardBinding2(Object _bindingComponent, View _root, ImageView imgLogo, ConstraintLayout rootLayout,
                           FrameLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.iconView = imgLogo;
        this.cardLayout = rootLayout;
        this.frameLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
