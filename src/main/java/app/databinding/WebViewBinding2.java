/*
 * Holds the views of a screen with a WebView, a SwipeRefreshLayout, a button, a spacer, a progress
 * bar, an EmptyView and a content layout, plus a click listener field filled through the abstract
 * setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @Nullable
    public View.OnClickListener clickListener;
    @NonNull
    public final Button button;
    @NonNull
    public final Space spacer;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are the binding component and the root, then the views in an order that differs
     * from the field declarations. The super call passes the component first and 0, so no
     * observable fields are tracked.
     */
    public WebViewBinding2(
            Object dependency,
            View root,
            Button button,
            WebView webView,
            Space spacer,
            ProgressBar progressBar,
            EmptyView emptyView,
            SwipeRefreshLayout refreshLayout,
            LinearLayout contentLayout
    ) {

        super(dependency, root, 0);

        this.button = button;
        this.webView = webView;
        this.spacer = spacer;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);
}
