/*
 * Holds a circle indicator, a pager and a nested ProgressItemBinding2, which is stored as
 * unlockBar from the parameter named bar. These are filled in for subclass bindings. The 1 passed
 * to ViewDataBinding reserves one observable slot that subclasses can register.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class IndicatorPagerBaseBinding extends ViewDataBinding {
    public final CircleIndicator indicator;
    public final ProgressItemBinding2 unlockBar;
    public final RtlViewPager pager;

    public IndicatorPagerBaseBinding(Object _bindingComponent, View _root,
              CircleIndicator indicator,
              ProgressItemBinding2 bar,
              RtlViewPager pager
                ) {
        super(_bindingComponent, _root, 1);
        this.indicator = indicator;
        this.unlockBar = bar;
        this.pager = pager;
    }
}
