/*
 * Abstract base holding a ConstraintLayout root, two TextViews and an ImageView as final fields,
 * plus a public position field and an abstract setPosition() for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
  public TitleItemBinding(Object bindingComponent, View view, ConstraintLayout root,
      TextView title, TextView subtitle, ImageView icon) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, view, 0);
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  public int position;

  public abstract void setPosition(int position);

  public final ConstraintLayout root;

  public final TextView title, subtitle;

  public final ImageView icon;
}
