/*
 * Abstract binding base for a header layout: final fields for the root ConstraintLayout, an icon,
 * a RecyclerView list, a divider and a title, each assigned once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final RecyclerView listView;

  public final View divider;

  public final TextView titleText;

  public ListHeaderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView iconImage, RecyclerView listView, View divider, TextView titleText) {
    // 0 declares no observable fields, so subclasses rebind only through explicit invalidation.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.listView = listView;
    this.divider = divider;
    this.titleText = titleText;
  }
}
