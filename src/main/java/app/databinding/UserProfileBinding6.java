package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.MatchProgress;

/**
 * Holds the profile views and the model. It passes 1 to super, where the view-only holders pass 0.
 */
public abstract class UserProfileBinding6 extends ViewDataBinding {
  /**
   * The constructor does not set this, so it is null until assigned.
   */
  public UserProfile mUserProfile;

  public final MatchProgress matchProgress;

  public final ConstraintLayout rootLayout;

  public final ImageView avatarImage;

  public final LinearLayout infoLayout;

  public final Space spacer;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView countText;

  public final TextView statusText;

  public final ImageView badgeImage;

  public final ImageView flagImage;

  /**
   * Three ImageViews and four TextViews share types, so constructor arguments must keep their
   * order.
   */
  public final LottieAnimationView animationView;

  // The connecting page's views under the names the call fragments read, filled by
  // UserProfileBinding7: the content that the circular reveal runs on (a child of the
  // RevealFrameLayout root), the connecting panel, the name and status labels and the back button.
  public View revealView;
  public View connectingLayout;
  public View nameLabel;
  public View statusLabel;
  public View backButton;
  // The ringing state's views on the same page (RingFragment): the blur over the caller's
  // picture, the reject button and the answer label.
  public View blurLayout;
  public View rejectView;
  public View answerLabel;

  public UserProfileBinding6(Object _bindingComponent, View _root, MatchProgress matchProgress,
      ConstraintLayout rootLayout, ImageView avatarImage, LinearLayout infoLayout, Space spacer,
      TextView nameText, TextView levelText, TextView countText, TextView statusText,
      ImageView badgeImage, ImageView flagImage, LottieAnimationView animationView) {
    super(_bindingComponent, _root, 1);
    this.matchProgress = matchProgress;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.spacer = spacer;
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.flagImage = flagImage;
    this.animationView = animationView;
  }

  /**
   * Subclasses define how the profile reaches the views; this class only keeps the field.
   */
  public abstract void setUserProfile(UserProfile userProfile);
}
