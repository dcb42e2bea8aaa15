/*
 * Abstract binding base that only holds final references to a CircleIndicator and an RtlViewPager,
 * passing zero observable fields to the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorBaseBinding extends ViewDataBinding {
    public final CircleIndicator indicator;
    public final RtlViewPager pager;

    public CircleIndicatorBaseBinding(Object _bindingComponent, View _root, CircleIndicator indicator, 
            RtlViewPager pager) {
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.pager = pager;
    }
}
