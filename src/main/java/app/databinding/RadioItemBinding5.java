/*
 * Abstract data-binding base with two constructor shapes for different layouts: one with two
 * images and a radio button, and one with an included ImageTextBinding2 and a RecyclerView.
 * primaryItem and contentView are loosely typed so either shape fits, and callers must cast them
 * according to the constructor that built the object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioItemBinding5 extends ViewDataBinding {

  public final Object primaryItem;

  public final View contentView;

  /**
   * Not final because only the first constructor assigns it; after the second constructor it stays
   * null.
   */
  public Object secondaryItem;

  public final TextView titleText;

  public final TextView subtitleText;

  public RadioItemBinding5(Object _bindingComponent, View _root,
      ImageView primaryItem, RadioButton contentView, ImageView secondaryItem,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.primaryItem = primaryItem;
    this.contentView = contentView;
    this.secondaryItem = secondaryItem;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public RadioItemBinding5(Object _bindingComponent, View _root,
      TextView titleText, ImageTextBinding2 primaryItem, RecyclerView contentView,
      TextView subtitleText) {
    // The 1 reserves one tracked local field, where the first constructor passes 0.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.primaryItem = primaryItem;
    this.contentView = contentView;
    this.subtitleText = subtitleText;
  }

}
