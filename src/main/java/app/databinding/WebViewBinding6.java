/*
 * Holds the views of a web page screen: a WebView in a FrameLayout, a ProgressBar and a Space.
 * Subclasses pass the views in. No observed fields are declared, and the constructor only stores
 * the references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {

  public final Space space;

  public final ProgressBar progress;

  public final FrameLayout container;

  public final WebView webView;

  public WebViewBinding6(Object component,View root, Space space, ProgressBar progress,
      FrameLayout container, WebView webView) {
    super(component, root, 0);
    this.space = space;
    this.progress = progress;
    this.container = container;
    this.webView = webView;
  }

}
