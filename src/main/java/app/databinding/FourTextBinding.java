package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base extended by CoinSkuItemBinding and RalnoZaItemBinding. Each passes its text views in its
 * own slot order.
 */
public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public FourTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
