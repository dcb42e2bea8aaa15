/*
 * Abstract toggle binding with an icon, a badge image, a frame container and a label; selected and
 * enabled are plain public flags whose setters a subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {

    public boolean selected;
    public boolean enabled;

    public final TextView labelView;

    public final ImageView badgeView;
    public final ImageView iconView;
    public final FrameLayout containerLayout;


    public ToggleBinding2(Object activity, View view, ImageView iconView, ImageView badgeView, FrameLayout containerLayout, TextView labelView) {
        super(activity, view, 0);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.containerLayout = containerLayout;
        this.labelView = labelView;
    }



    /**
     * Abstract, so the concrete binding decides how a selection change reaches the views.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setEnabled(boolean enabled);

}
