/*
 * Holds eleven views of one layout as final fields, filled once by a subclass constructor in the
 * listed parameter order. It adds no variables or flags, and leaves executeBindings() and the
 * other abstract ViewDataBinding methods to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
  public ProfileEditBinding2(Object bindingComponent, View view, CardView cardRoot,
      EditTextWorkAround editText, TextView label, TextView value, RoundedImageView avatar,
      CardView avatarCard, ImageView badge, TextView caption, TextView hint, TextView footer,
      View divider) {
    // The trailing 0 tells ViewDataBinding that no observable fields are tracked, so no
    // field-change listeners are allocated.
    super(bindingComponent, view, 0);
    this.cardRoot = cardRoot;
    this.editText = editText;
    this.label = label;
    this.value = value;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.badge = badge;
    this.caption = caption;
    this.hint = hint;
    this.footer = footer;
    this.divider = divider;
  }

  public final CardView cardRoot;

  public final EditTextWorkAround editText;

  public final TextView label, value;

  public final RoundedImageView avatar;

  public final CardView avatarCard;

  public final ImageView badge;

  public final TextView caption, hint, footer;

  /**
   * Typed as plain View, so any view class can fill it.
   */
  public final View divider;
}
