/*
 * Abstract base that holds the views of a layout with two EditTextWorkAround inputs, three
 * ImageViews, a custom Toolbar and a TextView. It declares no variables and passes 0 observable
 * fields to ViewDataBinding, so subclasses only hand their mapped views to this constructor, which
 * stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class LoginBinding extends ViewDataBinding {

  public final EditTextWorkAround emailInput;

  public final EditTextWorkAround passwordInput;

  public final ImageView logoImage;

  public final ImageView searchIcon;

  public final ImageView actionIcon;

  public final Toolbar toolbar;

  public final TextView errorText;

  public LoginBinding(Object bindingComponent, View root, EditTextWorkAround emailInput,
      EditTextWorkAround passwordInput, ImageView logoImage, ImageView searchIcon,
      ImageView actionIcon, Toolbar toolbar, TextView errorText) {
    super(bindingComponent, root, 0);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.searchIcon = searchIcon;
    this.actionIcon = actionIcon;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }
}
