/*
 * Abstract binding that keeps a linear container, an arrow image and an RtlViewPager for a
 * subclass to drive; all three are final and assigned only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerBinding extends ViewDataBinding {



    public final ImageView arrowView;
    public final LinearLayout containerLayout;
    public final RtlViewPager pager;

    public PagerBinding(Object activity, View view, LinearLayout containerLayout, ImageView arrowView, RtlViewPager pager) {
        super(activity, view, 0);
        this.containerLayout = containerLayout;
        this.arrowView = arrowView;
        this.pager = pager;
    }


}
