/*
 * Holds the views of a header: a rounded avatar, five images, two dividers, a pager header, and a
 * title and subtitle under one ConstraintLayout, for a subclass binding to use. The constructor
 * copies each argument into its field and reports zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.home.header.HomeViewPagerHeader;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final View divider1;
  @NonNull
  public final View divider2;
  @NonNull
  public final ImageFilterView image1;
  @NonNull
  public final ImageView image2;
  @NonNull
  public final ImageFilterView image3;
  @NonNull
  public final ImageView image4;
  @NonNull
  public final ImageView image5;
  @NonNull
  public final HomeViewPagerHeader pagerHeader;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order, with avatar third, so a subclass must pass
   * the views in this order rather than in declaration order.
   */
  public HomeHeaderBinding(Object _bindingComponent, View _root, ImageFilterView image1,
      ImageView image2, RoundedImageView avatar, ImageFilterView image3, ImageView image4,
      ImageView image5, View divider1, View divider2, HomeViewPagerHeader pagerHeader,
      ConstraintLayout root, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.image1 = image1;
    this.image2 = image2;
    this.avatar = avatar;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.pagerHeader = pagerHeader;
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }
}
