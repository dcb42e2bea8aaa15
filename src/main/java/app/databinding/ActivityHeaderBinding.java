/*
 * Abstract binding base that keeps final references to the views of one layout: a web view, a
 * header view, a progress bar, a loading icon, an empty view, a swipe refresh layout and two
 * spaces. A concrete subclass passes them all in once through the constructor, and this class adds
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.module.chat.header.ActivityViewHeader;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public abstract class ActivityHeaderBinding extends ViewDataBinding {

    public final EmptyView emptyView;

    public final ActivityViewHeader headerView;

    public final ImageView loadingIcon;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final Space topSpace;

    public final WebView webView;

    public ActivityHeaderBinding(Object obj, View view, Space topSpace, WebView webView,
                                 Space bottomSpace, ActivityViewHeader headerView, ProgressBar progressBar,
                                 ImageView loadingIcon, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
        // Zero tells the base class this binding observes no local fields, so no field change
        // listeners are set up for it.
        super(obj, view, 0);
        this.topSpace = topSpace;
        this.webView = webView;
        this.bottomSpace = bottomSpace;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.loadingIcon = loadingIcon;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    public final Space bottomSpace;
}
