/*
 * Abstract holder for a layout with title and subtitle texts, a LinearLayout container and a
 * FrameLayout. The constructor fills these final fields, while closeButton stays null unless a
 * subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLayoutBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView titleText;
    public final FrameLayout frameLayout;
    // The close icon; the layouts that hold one set it (MomentItemBinding, dialog_face_vip).
    public ImageView closeButton;

    public TwoTextLayoutBinding(Object bindingComponent, View root, TextView subtitleText, TextView titleText, LinearLayout container, FrameLayout frameLayout) {
        // Passes 0 as the number of observed local fields. Arguments are stored by position: the
        // subtitle comes before the title.
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.container = container;
        this.frameLayout = frameLayout;
    }

}
