/*
 * Abstract base that holds direct references to a list item's icon, nested RecyclerView and two
 * text views, and requires subclasses to implement onRetryClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RecyclerView recyclerView;

  public final TextView subtitle;

  public final TextView titleText;

  public ListItemBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageView icon, TextView titleText, TextView subtitle) {
    // The 0 is the count of observed local fields, so nothing here is watched for changes.
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  public abstract void onRetryClick();
}
