/*
 * Declares the views of a message status row: a progress bar, a status icon, a send-state view, a
 * time text and an avatar. It also holds two bindable values, mText and mMessage, whose transfer
 * to the views is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import items.AudioMessage;

public abstract class MessageStatusBinding extends ViewDataBinding {

  /**
   * The layout's constraint root is kept in its own field, separate from the root view given to
   * the base class; the constructor names it root_ so it does not clash with that parameter.
   */
  public final ConstraintLayout root;

  public final ProgressBar progress;

  public final ImageView statusIcon;

  public final SendStateView stateView;

  public final TextView timeText;

  public final RoundedImageView avatar;

  public String mText;

  public AudioMessage mMessage;

  public MessageStatusBinding(Object component, View root,
      ConstraintLayout root_, ProgressBar progress, ImageView statusIcon,
      SendStateView stateView, TextView timeText, RoundedImageView avatar) {
    super(component, root, 0);
    this.root = root_;
    this.progress = progress;
    this.statusIcon = statusIcon;
    this.stateView = stateView;
    this.timeText = timeText;
    this.avatar = avatar;
  }

  /**
   * Abstract, so each concrete subclass decides how the text reaches the views; no setter for
   * mMessage is declared here.
   */
  public abstract void setText(String text);
}
