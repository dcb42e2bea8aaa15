/*
 * Abstract data-binding holder for a profile row: avatar and badge images, name and status labels,
 * and a progress bar. It has name and user variables that subclasses apply through the two
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import items.UserInfo;

public abstract class ProfileBinding4 extends ViewDataBinding {
   public final ImageView avatar;
   public final ImageView badge;
   public final TextView nameLabel;
   public final ProgressBar progress;
   public final TextView statusLabel;
   public String name;
   public UserInfo user;

   /**
    * The constructor takes the progress bar before the two labels, so callers must pass views in
    * this parameter order, not in field order.
    */
   public ProfileBinding4(Object bindingComponent, View view, ImageView avatar, ImageView badge, ProgressBar progress, TextView nameLabel, TextView statusLabel) {
      super(bindingComponent, view, 0);
      this.avatar = avatar;
      this.badge = badge;
      this.progress = progress;
      this.nameLabel = nameLabel;
      this.statusLabel = statusLabel;
   }

   public abstract void setUser(UserInfo user);

   public abstract void setName(String name);
}
