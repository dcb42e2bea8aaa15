/*
 * Holds a CircleIndicator and an RtlViewPager taken from one layout for subclasses to bind. The
 * super call passes 0, so the binding tracks no observable fields, and no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final RtlViewPager pager;

    public PagerIndicatorBinding(Object dependency, View root, CircleIndicator indicator, RtlViewPager pager) {

        super(dependency, root, 0);

        this.indicator = indicator;
        this.pager = pager;
    }
}
