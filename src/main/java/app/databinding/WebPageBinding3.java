/*
 * Abstract binding that keeps a FixedWebView, a Space, an EmptyView and a SwipeRefreshLayout from
 * its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.module.messages.jump.FixedWebView;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public abstract class WebPageBinding3 extends ViewDataBinding {

    public final EmptyView emptyView;
    public final FixedWebView webView;
    public final SwipeRefreshLayout refreshLayout;
    public final Space spacer;

    /**
     * The binding component and root pass straight through with a local field count of 0, so this
     * binding observes nothing.
     */
    public WebPageBinding3(Object _bindingComponent, View _root, FixedWebView webView, Space spacer, EmptyView emptyView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.spacer = spacer;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }
}
