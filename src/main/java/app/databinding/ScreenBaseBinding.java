/*
 * Abstract binding base whose four constructors fit different screen layouts into the same four
 * fields. What each field holds depends on which constructor built the object.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ScreenBaseBinding extends ViewDataBinding {

  /**
   * Typed Object because one constructor stores a nested SingleTextBinding5 here and the others
   * store a TextView, so readers must cast.
   */
  public final Object labelView;

  /**
   * Not final, and the fourth constructor leaves it null.
   */
  public Object rootContent;

  /**
   * Holds an ImageView, a WebView or a RelativeLayout, depending on the constructor.
   */
  public final View iconView;

  /**
   * Holds a TextView, a FrameLayout or an AppCompatImageView, depending on the constructor.
   */
  public final View secondView;

  public ScreenBaseBinding(
      Object _bindingComponent,
      View _root,
      StateAnimatorButton contentView,
      ImageView progressView,
      TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.rootContent = contentView;
    this.iconView = progressView;
    this.labelView = titleView;
    this.secondView = messageView;
  }

  public ScreenBaseBinding(
      Object _bindingComponent,
      View _root,
      TextView titleView,
      ImageView iconView,
      RecyclerView rootContent,
      TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.labelView = titleView;
    this.iconView = iconView;
    this.rootContent = rootContent;
    this.secondView = messageView;
  }

  public ScreenBaseBinding(
      Object _bindingComponent,
      View _root,
      SingleTextBinding5 nestedBinding,
      FrameLayout loadingView,
      WebView webview,
      FrameLayout rootContent) {
    // 1 reserves one observed local field in ViewDataBinding, where the other constructors pass 0.
    super(_bindingComponent, _root, 1);
    this.labelView = nestedBinding;
    this.secondView = loadingView;
    this.iconView = webview;
    this.rootContent = rootContent;
  }

  public ScreenBaseBinding(
      Object _bindingComponent,
      View _root,
      TextView titleView,
      AppCompatImageView iconView,
      RelativeLayout root) {
    super(_bindingComponent, _root, 0);
    this.labelView = titleView;
    this.secondView = iconView;
    this.iconView = root;
  }
}
