/*
 * Base binding for a layout with an icon and a label, plus a ShareView.ShareActionListener that
 * subclasses store through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.ShareView;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  /**
   * Left non-final, unlike the views, so it can be assigned after construction.
   */
  public ShareView.ShareActionListener listener;

  public ImageTextBinding4(Object _bindingComponent, View _root,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setListener(ShareView.ShareActionListener listener);
}
