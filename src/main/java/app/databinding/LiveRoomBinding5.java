package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.live.view.CountDownRing;
import com.selrevan.video.live.chat.module.live.view.EmojisView;
import com.selrevan.video.live.chat.module.live.view.GiftsView;
import com.selrevan.video.live.chat.module.live.view.StickerView;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.live.view.VideoFriendView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for the live room layout with 25 mapped views and a user variable. Subclasses pass every
 * view already mapped and implement setUser.
 */
public abstract class LiveRoomBinding5 extends ViewDataBinding {

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final FrameLayout container;

  public final CountDownRing countDown;

  public final ConstraintLayout content;

  public final EmojisView emojis;

  public final GiftsView gifts;

  public final VideoChatInputView chatInput;

  public final RoundedImageView avatar;

  public final ImageView imageA;

  public final ImageView imageB;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final MessageChatRecycleView messageList;

  public final TextView counter;

  public final LinearLayout bottomPanel;

  public final StickerView sticker;

  public final Space space;

  public final TextView text1;

  public final TextView text2;

  public final ImageView icon;

  public final TextView label;

  public final VideoFriendView friendView;

  public final ConstraintLayout overlay;

  /**
   * Unlike the views this field is mutable, and it stays null until assigned.
   */
  public UserProfile user;

  /**
   * Parameter order must match the assignments below. Several parameters share a type (TextView,
   * ImageView, LinearLayout, ConstraintLayout), so a swapped argument compiles but binds the wrong
   * view.
   */
  public LiveRoomBinding5(Object component,View root, ImageView image, TextView title,
      TextView subtitle, FrameLayout container, CountDownRing countDown, ConstraintLayout content,
      EmojisView emojis, GiftsView gifts, VideoChatInputView chatInput,
      RoundedImageView avatar, ImageView imageA, ImageView imageB, LinearLayout topLayout,
      LinearLayout bottomLayout, MessageChatRecycleView messageList, TextView counter,
      LinearLayout bottomPanel, StickerView sticker, Space space, TextView text1,
      TextView text2, ImageView icon, TextView label, VideoFriendView friendView,
      ConstraintLayout overlay) {
    // This base passes 1 here, where the view-only bases pass 0.
    super(component, root, 1);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.countDown = countDown;
    this.content = content;
    this.emojis = emojis;
    this.gifts = gifts;
    this.chatInput = chatInput;
    this.avatar = avatar;
    this.imageA = imageA;
    this.imageB = imageB;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.messageList = messageList;
    this.counter = counter;
    this.bottomPanel = bottomPanel;
    this.sticker = sticker;
    this.space = space;
    this.text1 = text1;
    this.text2 = text2;
    this.icon = icon;
    this.label = label;
    this.friendView = friendView;
    this.overlay = overlay;
  }

  public abstract void setUser(UserProfile user);

}
