/*
 * Abstract binding for a live room layout that keeps twenty-two views as final fields: layouts,
 * paired avatars and badges, two animations, a match progress view, text views and gift
 * containers. Every field is assigned once from the constructor argument of the same name, so the
 * set of views is fixed for the binding's lifetime. It observes no fields and contains no binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.MatchProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LiveRoomBinding6 extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout avatarLayout;

  public final ConstraintLayout infoLayout;

  /**
   * The left and right avatars are separate rounded image views, each paired with its own badge
   * field.
   */
  public final RoundedImageView leftAvatar;

  public final RoundedImageView rightAvatar;

  public final ImageView leftBadge;

  public final ImageView rightBadge;

  public final ImageView centerBadge;

  /**
   * lottieAnimation and lottieOverlay are held as separate references, so each animation view can
   * be addressed on its own.
   */
  public final LottieAnimationView lottieAnimation;

  /**
   * MatchProgress is a custom widget; this binding only holds the reference to it.
   */
  public final MatchProgress progressBar;

  public final TextView levelText;

  public final TextView scoreText;

  public final TextView timerText;

  public final ImageView emojiIcon;

  public final FrameLayout giftContainer;

  public final TextView countText;

  public final TextView nameText;

  public final LinearLayout buttonRow;

  public final FrameLayout bottomContainer;

  public final ImageView giftIcon;

  public final LottieAnimationView lottieOverlay;

  public LiveRoomBinding6(Object _bindingComponent, View _root,
      TextView titleText, ConstraintLayout rootLayout, ConstraintLayout avatarLayout,
      ConstraintLayout infoLayout, RoundedImageView leftAvatar, RoundedImageView rightAvatar,
      ImageView leftBadge, ImageView rightBadge, ImageView centerBadge,
      LottieAnimationView lottieAnimation, MatchProgress progressBar, TextView levelText,
      TextView scoreText, TextView timerText, ImageView emojiIcon, FrameLayout giftContainer,
      TextView countText, TextView nameText, LinearLayout buttonRow,
      FrameLayout bottomContainer, ImageView giftIcon, LottieAnimationView lottieOverlay) {
    // The zero passed as the local field count means this base allocates no observable slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.infoLayout = infoLayout;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.leftBadge = leftBadge;
    this.rightBadge = rightBadge;
    this.centerBadge = centerBadge;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.timerText = timerText;
    this.emojiIcon = emojiIcon;
    this.giftContainer = giftContainer;
    this.countText = countText;
    this.nameText = nameText;
    this.buttonRow = buttonRow;
    this.bottomContainer = bottomContainer;
    this.giftIcon = giftIcon;
    this.lottieOverlay = lottieOverlay;
  }
}
