/*
 * Holds an order row's flag icon, info layout and four text views for the code that fills them; it
 * binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RelativeLayout rootLayout;

    /**
     * The text parameters are renamed in order: tvId becomes titleText, tvNo becomes subtitleText,
     * tvCost becomes priceText and tvGiveDate becomes statusText.
     */
    public OrderItemBinding(
        Object _bindingComponent, View _root, ImageView imgFlag, RelativeLayout rootLayout,
        LinearLayout linearInfo, TextView tvId, TextView tvNo, TextView tvCost, TextView tvGiveDate
    ) {
        // Zero local observed fields are registered.
        super(_bindingComponent, _root, 0);
        this.iconView = imgFlag;
        this.rootLayout = rootLayout;
        this.contentLayout = linearInfo;
        this.titleText = tvId;
        this.subtitleText = tvNo;
        this.priceText = tvCost;
        this.statusText = tvGiveDate;
    }
}
