package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.NoFocusScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

/**
 * abstract binding holding five views, assigned once by the constructor; concrete subclasses
 * supply the views and the rebind logic.
 */
public abstract class VideoChatBinding extends ViewDataBinding {

  public final RoundedImageView avatarImage;

  public final ImageView closeImage;

  public final NoFocusScrollView scrollView;

  public final ImageView backImage;

  public final ExoVideoView player;

  // The waiting overlay's views under the names the call fragment and ViewAnimations read,
  // filled by VideoPlayerBinding from its slots: the avatar's background image, the placeholder
  // icon, the speech bubble that shakes and moves, the frame animation image and the cover.
  public ImageView avatarBackground;
  public ImageView placeholderIcon;
  public View bubbleView;
  public ImageView frameImage;
  public View coverLayout;

  public VideoChatBinding(Object _bindingComponent, View _root, RoundedImageView avatarImage,
      ImageView closeImage, NoFocusScrollView scrollView, ImageView backImage,
      ExoVideoView videoView) {
    // the views are stored as given; nothing here checks them for null.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.backImage = backImage;
    this.player = videoView;
  }
}
