/*
 * Declares the views of a row layout (avatar, content layout, send-state view, status icon and
 * root) plus two bindable variables, a user and a title, for a subclass binding to set. The
 * constructor stores the five views and reports no observable fields. Both setters are abstract,
 * so the subclass decides how the values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import items.UserInfo;

public abstract class SendStateBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final SendStateView sendStateView;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ConstraintLayout root;
  @Bindable
  public UserInfo mUser;
  @Bindable
  public String mTitle;

  public SendStateBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ConstraintLayout contentLayout, ImageView statusIcon, SendStateView sendStateView,
      RoundedImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.sendStateView = sendStateView;
    this.avatarImage = avatarImage;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setUser(@Nullable UserInfo user);
}
