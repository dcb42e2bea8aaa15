/*
 * Abstract base holding the views of a layout with six TextViews, two plain Views, an
 * EditTextWorkAround input, two RoundedImageViews, seven LinearLayouts and seven RadioButtons. It
 * declares no variables and tracks no observable fields, so its role is to expose the mapped views
 * to the code that inflates the layout. Subclasses pass the views in the constructor's fixed
 * order, and each one is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {

  public final TextView titleText;

  public final View dividerView;

  public final View overlayView;

  public final EditTextWorkAround messageInput;

  public final RoundedImageView avatarImage;

  public final LinearLayout topLayout;

  public final LinearLayout avatarLayout;

  public final LinearLayout nicknameLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout addLayout;

  public final LinearLayout optionsLayout;

  public final RoundedImageView coverImage;

  public final TextView nameText;

  public final RadioButton optionButton1;

  public final RadioButton optionButton2;

  public final RadioButton optionButton3;

  public final RadioButton optionButton4;

  public final RadioButton optionButton5;

  public final RadioButton optionButton6;

  public final RadioButton optionButton7;

  public final TextView nickNameText;

  public final TextView labelText;

  public final TextView summaryText;

  public final TextView footerText;

  /**
   * Arguments map to fields purely by position; because many share a type, such as the seven
   * LinearLayouts or the six TextViews, swapping two of them in a subclass call still compiles but
   * stores the wrong view.
   */
  public ProfileEditBinding(Object bindingComponent, View root, TextView titleText, View dividerView,
      View overlayView, EditTextWorkAround messageInput, RoundedImageView avatarImage,
      LinearLayout topLayout, LinearLayout avatarLayout, LinearLayout nicknameLayout,
      LinearLayout centerLayout, LinearLayout bottomLayout, LinearLayout addLayout,
      LinearLayout optionsLayout, RoundedImageView coverImage, TextView nameText,
      RadioButton optionButton1, RadioButton optionButton2, RadioButton optionButton3,
      RadioButton optionButton4, RadioButton optionButton5, RadioButton optionButton6,
      RadioButton optionButton7, TextView nickNameText, TextView labelText, TextView summaryText,
      TextView footerText) {
    // The third argument is the local field count for ViewDataBinding; with 0 there are no
    // observed fields for onFieldChange() to report.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.messageInput = messageInput;
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.avatarLayout = avatarLayout;
    this.nicknameLayout = nicknameLayout;
    this.centerLayout = centerLayout;
    this.bottomLayout = bottomLayout;
    this.addLayout = addLayout;
    this.optionsLayout = optionsLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionButton6 = optionButton6;
    this.optionButton7 = optionButton7;
    this.nickNameText = nickNameText;
    this.labelText = labelText;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }
}
