/*
 * Abstract binding for a language item with an icon and a title in a root ConstraintLayout. It
 * also has a SpotLanguageItemBinder field for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.spot.SpotLanguageItemBinder;

public abstract class SpotBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final ConstraintLayout root;

    public final TextView titleView;

    /**
     * The constructor does not set this field, so it starts null.
     */
    public SpotLanguageItemBinder SpotModel;

    /**
     * The root field takes the rootLayout parameter; the View root goes to the superclass.
     */
    public SpotBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                       ImageView iconView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.root = rootLayout;
        this.titleView = titleView;
    }

}
