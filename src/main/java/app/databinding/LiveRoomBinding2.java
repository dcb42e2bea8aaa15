/*
 * Abstract base for the live room screen's binding. It holds final references to the layout's
 * views and to the bindings of three included layouts, all passed in by a subclass constructor. It
 * also has a set of mutable View fields that are not set by this constructor, so they are null
 * until a subclass or other code assigns them. Code that reads those mutable fields must not
 * assume they are filled just because the object exists. ViewDataBinding is told of three local
 * fields that can be observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.live.view.CountDownView;
import com.selrevan.video.live.chat.ui.widgets.AppearFrameLayout;
import com.selrevan.video.live.chat.ui.widgets.RippleBackground;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class LiveRoomBinding2 extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final ConstraintLayout rootLayout;

  /**
   * Nested binding of an included profile layout; its own views and variables are reached through
   * it, not through fields of this class.
   */
  public final UserProfileBinding6 userProfileInclude;

  /**
   * Nested binding of an included layout for match information.
   */
  public final LiveRoomBinding5 matchInfoInclude;

  public final CountDownView countDownView;

  public final ImageView coverImage;

  public final RippleBackground rippleBackground;

  public final FrameLayout leftPanel;

  public final FrameLayout rightPanel;

  public final RoundedImageView avatarView;

  public final ImageView giftIcon;

  public final ImageView likeIcon;

  public final ImageView shareIcon;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView viewerText;

  public final TextView timeText;

  public final ImageView closeIcon;

  public final AppearFrameLayout appearLayout;

  public final TextView hintText;

  public final TextView tipText;

  public final View shadowView;

  public final FrameLayout bottomLeft;

  public final FrameLayout bottomCenter;

  public final FrameLayout bottomRight;

  public final ExoVideoView videoView;

  public final View overlayView;

  public final FrameLayout overlayContainer;

  /**
   * Nested binding of an included video chat layout inside the overlay container.
   */
  public final VideoChatBinding overlayInclude;

  // The call screen's views under the names the call fragments, VideoChatPresenter and the
  // screen's animations read, filled by LiveRoomBinding3 from its slots: the root, the view that
  // slides with the connect reveal, the call timer, the emoji layer, the gift animation image,
  // the screenshot preview, the views that tasks are posted to, the VIP badge and the anchor's
  // info panel.
  public View rootView;
  public View floatingView;
  public TextView callDurationText;
  public FrameLayout emojiLayer;
  public ImageView imageView;
  public ImageView screenshotImage;
  public View contentContainer;
  public View videoContainer;
  public View vipBadge;
  public View anchorInfoView;

  /**
   * The constructor takes every final view and include as a parameter, so a subclass must find
   * them all before calling it.
   */
  public LiveRoomBinding2(Object _bindingComponent, View _root, FrameLayout rootFrame,
      ConstraintLayout rootLayout, UserProfileBinding6 userProfileInclude,
      LiveRoomBinding5 matchInfoInclude, CountDownView countDownView, ImageView coverImage,
      RippleBackground rippleBackground, FrameLayout leftPanel, FrameLayout rightPanel,
      RoundedImageView avatarView, ImageView giftIcon, ImageView likeIcon, ImageView shareIcon,
      LinearLayout infoLayout, TextView titleText, TextView viewerText, TextView timeText,
      ImageView closeIcon, AppearFrameLayout appearLayout, TextView hintText, TextView tipText,
      View shadowView, FrameLayout bottomLeft, FrameLayout bottomCenter, FrameLayout bottomRight,
      ExoVideoView videoView, View overlayView, FrameLayout overlayContainer,
      VideoChatBinding overlayInclude) {
    // 3 is the local field count, which ViewDataBinding uses to size the table of observable
    // fields it listens to for this binding.
    super(_bindingComponent, _root, 3);
    this.rootFrame = rootFrame;
    this.rootLayout = rootLayout;
    this.userProfileInclude = userProfileInclude;
    this.matchInfoInclude = matchInfoInclude;
    this.countDownView = countDownView;
    this.coverImage = coverImage;
    this.rippleBackground = rippleBackground;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.avatarView = avatarView;
    this.giftIcon = giftIcon;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.viewerText = viewerText;
    this.timeText = timeText;
    this.closeIcon = closeIcon;
    this.appearLayout = appearLayout;
    this.hintText = hintText;
    this.tipText = tipText;
    this.shadowView = shadowView;
    this.bottomLeft = bottomLeft;
    this.bottomCenter = bottomCenter;
    this.bottomRight = bottomRight;
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.overlayContainer = overlayContainer;
    this.overlayInclude = overlayInclude;
  }
}
