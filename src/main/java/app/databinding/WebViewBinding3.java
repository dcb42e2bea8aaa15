/*
 * Abstract binding that keeps a Space, a LinearLayout and a WebView, along with two nested
 * bindings of types SingleTextBinding5 and ImageTextBinding2, all supplied by its subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final SingleTextBinding5 label;
    public final ImageTextBinding2 toolbar;
    public final Space spacer;
    public final LinearLayout container;
    public final WebView webView;

    public WebViewBinding3(Object _bindingComponent, View _root, SingleTextBinding5 label, Space spacer, ImageTextBinding2 toolbar, LinearLayout container, WebView webView) {
        // Passes 2 as the local field count, so ViewDataBinding reserves two observable field
        // slots. The other abstract bindings here pass 0.
        super(_bindingComponent, _root, 2);
        this.label = label;
        this.toolbar = toolbar;
        this.spacer = spacer;
        this.container = container;
        this.webView = webView;
    }
}
