/*
 * Abstract base for a layout that shows a UserProfile with a Toolbar, a RoundedImageView, five
 * TextViews and three LinearLayout rows, plus a ChatMenuListener set through the abstract
 * setPresenter(). It tells ViewDataBinding to track one observable field, so a subclass can rebind
 * when that field reports a change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener3.ChatMenuListener;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserProfileBinding3 extends ViewDataBinding {

  /**
   * Declared here without a setter, unlike mPresenter, which has the abstract setPresenter().
   */
  public UserProfile mUser;

  public ChatMenuListener mPresenter;

  public final TextView nameText;

  public final RoundedImageView avatarImage;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final TextView countText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final TextView statusText;

  public final TextView timeText;

  public UserProfileBinding3(Object bindingComponent, View root,
      TextView nameText, RoundedImageView avatarImage, Toolbar toolbar, TextView subtitleText,
      TextView countText, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      TextView statusText, TextView timeText) {
    // The 1 reserves one local observed-field slot in ViewDataBinding.
    super(bindingComponent, root, 1);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setPresenter(ChatMenuListener presenter);
}
