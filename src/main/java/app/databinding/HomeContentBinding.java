/*
 * Abstract base holding the bottom bar and view pager of a home layout. A subclass constructor
 * passes them in, they stay fixed for the binding's life, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.home.HomeViewPager;
import com.selrevan.video.live.chat.ui.widgets.BottomBar;

public abstract class HomeContentBinding extends ViewDataBinding {
    public final BottomBar bottomBar;
    public final HomeViewPager homeViewPager;

    public HomeContentBinding(Object obj, View view, BottomBar bottomBar, HomeViewPager homeViewPager) {
        super(obj, view, 0);
        this.bottomBar = bottomBar;
        this.homeViewPager = homeViewPager;
    }
}
