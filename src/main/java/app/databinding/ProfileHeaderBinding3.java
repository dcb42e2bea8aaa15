/*
 * Abstract holder that stores seven views handed in by a concrete binding, each in its matching
 * field. The header and divider parameters accept any View rather than a narrower type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
   public final View headerView;
   public final ImageView iconView;
   public final AppCompatImageView avatarView;
   public final LinearLayout contentLayout;
   public final View dividerView;
   public final TextView titleView;
   public final TextView subtitleView;

   public ProfileHeaderBinding3(Object bindingComponent, View root, View headerView, ImageView iconView, AppCompatImageView avatarView, LinearLayout contentLayout, View dividerView, TextView titleView, TextView subtitleView) {
      // Zero observed local fields, so this base registers no field listeners with
      // ViewDataBinding.
      super(bindingComponent, root, 0);
      this.headerView = headerView;
      this.iconView = iconView;
      this.avatarView = avatarView;
      this.contentLayout = contentLayout;
      this.dividerView = dividerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
