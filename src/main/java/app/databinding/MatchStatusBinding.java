/*
 * Base binding that keeps the twelve views of a match status layout as final fields, among them a
 * MatchProgress, a ConstraintLayout and a RoundedImageView. A subclass locates the views and
 * passes them in; nothing here binds data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MatchProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MatchStatusBinding extends ViewDataBinding {
  public final MatchProgress progress;

  public final TextView title;

  public final LinearLayout container;

  public final TextView subtitle;

  public final ConstraintLayout layout;

  public final TextView timeText;

  public final TextView scoreText;

  public final TextView nameText;

  public final TextView statusText;

  public final RoundedImageView avatar;

  public final TextView countText;

  public final ImageView icon;

  /**
   * Parameter order is the contract with the subclass: each argument lands in the field of the
   * same name, so swapping two TextView arguments still compiles but puts each view in the other's
   * field.
   */
  public MatchStatusBinding(Object _bindingComponent, View _root,
      MatchProgress progress, TextView title, LinearLayout container, TextView subtitle,
      ConstraintLayout layout, TextView timeText, TextView scoreText, TextView nameText,
      TextView statusText, RoundedImageView avatar, TextView countText, ImageView icon) {
    // A local field count of 0 means ViewDataBinding tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.progress = progress;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.layout = layout;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.avatar = avatar;
    this.countText = countText;
    this.icon = icon;
  }
}
