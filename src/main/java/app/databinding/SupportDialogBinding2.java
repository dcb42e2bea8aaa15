/*
 * Abstract binding that keeps six views from its subclass: a close icon, two TextViews, a
 * ShowSupportView, a FrameLayout and a MaxHeightRecycleView. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.MaxHeightRecycleView;
import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class SupportDialogBinding2 extends ViewDataBinding {

    public final TextView footerText;
    public final MaxHeightRecycleView coinList;
    public final FrameLayout contentLayout;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final ShowSupportView supportView;

    /**
     * Fields are assigned in a different order than the parameters arrive. Since titleText and
     * footerText share a type, a subclass that swaps them still compiles.
     */
    public SupportDialogBinding2(Object _bindingComponent, View _root, ImageView closeIcon, TextView titleText, ShowSupportView supportView, FrameLayout contentLayout, MaxHeightRecycleView coinList, TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.footerText = footerText;
        this.coinList = coinList;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.supportView = supportView;
    }
}
