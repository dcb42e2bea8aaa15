/*
 * Abstract base for a chat message row. It keeps final references to the row's layout, avatar,
 * text views, dividers, send-state view and translation-state view. Two mutable slots are left for
 * bound data: a TextMessage view model and the message text, which subclasses update through
 * setMessageText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.NewTranslationStateView;
import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import items.TextMessage;

public abstract class MessageItemBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final View bottomDivider;

  public final View divider;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final SendStateView sendState;

  public final TextView statusText;

  public final TextView timeText;

  public final NewTranslationStateView translationState;

  /**
   * Public and mutable with no setter declared here, so any caller can replace it directly.
   */
  public TextMessage viewModel;

  /**
   * Holds the value that setMessageText is declared to update; the base class itself never writes
   * it.
   */
  public String messageText;

  public MessageItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView timeText, SendStateView sendState, TextView statusText, View divider, TextView nameText, View bottomDivider, NewTranslationStateView translationState, RoundedImageView avatar) {
    // Passes 0 observed local fields, so changes in the view model are not watched through this
    // base.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.sendState = sendState;
    this.statusText = statusText;
    this.divider = divider;
    this.nameText = nameText;
    this.bottomDivider = bottomDivider;
    this.translationState = translationState;
    this.avatar = avatar;
  }

  /**
   * Each concrete binding must decide how the new text reaches the row's views.
   */
  public abstract void setMessageText(String messageText);
}
