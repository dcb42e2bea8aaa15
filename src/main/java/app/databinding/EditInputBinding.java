/*
 * Declares the view references of an input bar, from the text field and its translation view to
 * the gift animation, emoji icon and send icon, for a subclass binding to fill. The constructor
 * only stores the views it receives and tells the base class that there are no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.module.live.view.TranslationView;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditInputBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView giftBtn;
  @NonNull
  public final ImageView emojiBtn;
  @NonNull
  public final ImageView sendBtn;
  @NonNull
  public final EditTextWorkAround input;
  @NonNull
  public final TextView translationTip;
  @NonNull
  public final ConstraintLayout inputBar;
  @NonNull
  public final TranslationView translation;
  @NonNull
  public final View outsideLayer;

  public EditInputBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      EditTextWorkAround input, LottieAnimationView animation, ImageView icon1, ImageView icon2,
      TranslationView translation, TextView label, View divider) {
    super(_bindingComponent, _root, 0);
    this.inputBar = root;
    this.input = input;
    this.giftBtn = animation;
    // The second image argument becomes emojiBtn and the first becomes sendBtn, so callers must
    // pass the send icon before the emoji icon.
    this.emojiBtn = icon2;
    this.sendBtn = icon1;
    this.translation = translation;
    this.translationTip = label;
    this.outsideLayer = divider;
  }
}
