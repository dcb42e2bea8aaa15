/*
 * Declares the views of a live room screen (gift, emoji, sticker and input panels, a countdown
 * ring, a chat list, profile texts and a friend view), plus a UserProfile variable that subclasses
 * bind through setUser. The constructor only assigns the views it receives. Passing 1 to the
 * parent reserves one observed local field for subclasses, which do the view lookup.
 */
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

public abstract class LiveRoomBinding5 extends ViewDataBinding {

  public final ImageView giftButton;

  public final TextView statusText;

  public final TextView hintText;

  public final FrameLayout demandGiftLayout;

  public final CountDownRing countDown;

  public final ConstraintLayout contentView;

  public final EmojisView emojiPanel;

  public final GiftsView giftsView;

  public final VideoChatInputView inputView;

  public final RoundedImageView avatarImage;

  public final ImageView backButton;

  public final ImageView flipButton;

  public final LinearLayout chatPanel;

  public final LinearLayout profileCard;

  public final MessageChatRecycleView chatList;

  public final TextView messageText;

  public final LinearLayout bottomPanel;
  // The row of match buttons that ViewAnimations shows: the bottom panel, filled by
  // UserProfileBinding8 from its slot.
  public View matchInfoButtons;

  public final StickerView beautyView;

  public final Space space;

  public final TextView nameText;

  public final TextView text2;

  public final ImageView icon;

  public final TextView ageText;

  public final VideoFriendView friendView;

  public final ConstraintLayout screenshotLayout;

  /**
   * Holds the bound profile; it is not final, so a subclass can replace it.
   */
  public UserProfile user;

  /**
   * Parameter names differ from field names: image becomes giftButton, title statusText, subtitle
   * hintText, counter messageText, label ageText and overlay screenshotLayout. Check the mapping
   * below before reordering arguments.
   */
  public LiveRoomBinding5(Object component,View root, ImageView image, TextView title,
      TextView subtitle, FrameLayout container, CountDownRing countDown, ConstraintLayout content,
      EmojisView emojis, GiftsView gifts, VideoChatInputView chatInput,
      RoundedImageView avatar, ImageView imageA, ImageView imageB, LinearLayout topLayout,
      LinearLayout bottomLayout, MessageChatRecycleView messageList, TextView counter,
      LinearLayout bottomPanel, StickerView sticker, Space space, TextView text1,
      TextView text2, ImageView icon, TextView label, VideoFriendView friendView,
      ConstraintLayout overlay) {
    // One observed local field, unlike the zero used by the other abstract bindings here.
    super(component, root, 1);
    this.giftButton = image;
    this.statusText = title;
    this.hintText = subtitle;
    this.demandGiftLayout = container;
    this.countDown = countDown;
    this.contentView = content;
    this.emojiPanel = emojis;
    this.giftsView = gifts;
    this.inputView = chatInput;
    this.avatarImage = avatar;
    this.backButton = imageA;
    this.flipButton = imageB;
    // topLayout and bottomLayout become chatPanel and profileCard, and imageA and imageB become
    // the back and flip buttons.
    this.chatPanel = topLayout;
    this.profileCard = bottomLayout;
    this.chatList = messageList;
    this.messageText = counter;
    this.bottomPanel = bottomPanel;
    this.beautyView = sticker;
    this.space = space;
    this.nameText = text1;
    this.text2 = text2;
    this.icon = icon;
    this.ageText = label;
    this.friendView = friendView;
    this.screenshotLayout = overlay;
  }

  /**
   * Each concrete binding decides how the profile reaches the views.
   */
  public abstract void setUser(UserProfile user);

}
