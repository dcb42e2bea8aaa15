/*
 * Abstract binding that exposes the views of a card layout as final public fields: text views, a
 * constraint container, a badge frame, an icon and the card itself. The constructor sets each
 * field once and nothing reassigns it. It declares no variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView nameText;

  public final TextView countText;

  public final TextView priceText;

  public final ConstraintLayout container;

  public final FrameLayout badgeContainer;

  public final ImageView iconImage;

  public final CardView cardView;

  public final TextView statusText;

  public final TextView extraText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  /**
   * Each argument is stored unchanged in the field of the same name. The zero passed to super
   * means this base allocates no observable slots.
   */
  public CardDetailBinding(Object _bindingComponent, View _root,
      TextView descriptionText, TextView nameText, TextView countText, TextView priceText,
      ConstraintLayout container, FrameLayout badgeContainer, ImageView iconImage,
      CardView cardView, TextView statusText, TextView extraText, TextView titleText,
      TextView subtitleText, TextView timeText) {
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
    this.container = container;
    this.badgeContainer = badgeContainer;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.statusText = statusText;
    this.extraText = extraText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
