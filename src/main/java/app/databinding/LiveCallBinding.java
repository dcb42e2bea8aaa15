/*
 * Abstract binding that exposes the views of a live call screen as public fields: background and
 * stacked images, avatars, two animations, a countdown line, text views, a shimmer container, a
 * constraint group and footer rows. Every field except ivLoadState is final and assigned once by
 * the constructor, and ivLoadState is not set here. No fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.CountDownLineView;
import com.selrevan.video.live.chat.ui.widgets.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LiveCallBinding extends ViewDataBinding {
  public final ImageView bgImage;

  public final View topDivider;

  public final View bottomDivider;

  public final CountDownLineView countDownLine;

  public final View tipsBg;

  public final ConstraintLayout rootLayout;

  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final RoundedImageView avatar;

  public final ImageView iconA;

  public final ImageView iconB;

  public final ImageView guideIcon;

  public final LottieAnimationView animationA;

  public final LottieAnimationView animationB;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final TextView tvLoadState;
  // The load state icon beside tvLoadState; set by the concrete binding (item_face).
  public ImageView ivLoadState;

  public final RoundedImageView photo;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  public final Group group;

  public final ShimmerFrameLayout shimmer;

  public final View actionView;

  public final LinearLayout bottomRow;

  public final ConstraintLayout footerLayout;

  /**
   * Four parameters are stored under different names: overlayView goes to tipsBg, iconC to
   * guideIcon, textG to tvLoadState and spacer to actionView. Find the field by its assignment,
   * not by the parameter name.
   */
  public LiveCallBinding(Object _bindingComponent, View _root,
      ImageView bgImage, View topDivider, View bottomDivider, CountDownLineView countDownLine,
      View overlayView, ConstraintLayout rootLayout, ImageView imageA, ImageView imageB,
      ImageView imageC, RoundedImageView avatar, ImageView iconA, ImageView iconB, ImageView iconC,
      LottieAnimationView animationA, LottieAnimationView animationB, TextView textA, TextView textB,
      TextView textC, TextView textD, TextView textE, TextView textF, TextView textG,
      RoundedImageView photo, Group group, ShimmerFrameLayout shimmer, View spacer,
      LinearLayout bottomRow, ConstraintLayout footerLayout) {
    // Zero local fields: this base allocates no observable slots.
    super(_bindingComponent, _root, 0);
    this.bgImage = bgImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.countDownLine = countDownLine;
    this.tipsBg = overlayView;
    this.rootLayout = rootLayout;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.avatar = avatar;
    this.iconA = iconA;
    this.iconB = iconB;
    this.guideIcon = iconC;
    this.animationA = animationA;
    this.animationB = animationB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    // The text view passed as textG becomes tvLoadState, the label that ivLoadState sits beside.
    this.tvLoadState = textG;
    this.photo = photo;
    this.group = group;
    this.shimmer = shimmer;
    this.actionView = spacer;
    this.bottomRow = bottomRow;
    this.footerLayout = footerLayout;
  }
}
