package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

/**
 * Holds the support layout's views. The constructor's parameter order differs from the field
 * order, so callers must follow the parameters.
 */
public abstract class ShowSupportBinding extends ViewDataBinding {
   public final TextView actionText;
   public final FrameLayout container;
   public final ImageView iconView;
   public final ImageView imageView;
   public final TextView subtitleView;
   public final ConstraintLayout rootView;
   public final ShowSupportView supportView;
   public final TextView titleView;

   public ShowSupportBinding(Object bindingComponent, View view, ImageView imageView, TextView titleView, TextView subtitleView, ImageView iconView, FrameLayout container, ShowSupportView supportView, TextView actionText, ConstraintLayout rootView) {
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.container = container;
      this.supportView = supportView;
      this.actionText = actionText;
      this.rootView = rootView;
   }
}
