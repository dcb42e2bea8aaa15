/*
 * Abstract binding that exposes the layout's web view as a final field and registers no observed
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public final WebView webView;

    public WebPageBinding(Object obj, View view, WebView webView2) {
        super(obj, view, 0);
        this.webView = webView2;
    }
}
