/*
 * Abstract data-binding holder for a support screen with a close icon, count, reward and price
 * texts, an icon, a content container, a custom content view and a top bar. It has no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class ShowSupportBinding extends ViewDataBinding {
   public final TextView tvPrice;
   public final FrameLayout contentContainer;
   public final ImageView ivIcon;
   public final ImageView ivClose;
   public final TextView tvReward;
   public final ConstraintLayout statusBar;
   public final ShowSupportView layoutContent;
   public final TextView tvCount;

   /**
    * The parameter names do not match the fields. The assignments below decide where each view
    * lands: titleView goes to tvCount, subtitleView to tvReward, actionText to tvPrice and
    * rootView to statusBar.
    */
   public ShowSupportBinding(Object bindingComponent, View view, ImageView imageView, TextView titleView, TextView subtitleView, ImageView iconView, FrameLayout container, ShowSupportView supportView, TextView actionText, ConstraintLayout rootView) {
      super(bindingComponent, view, 0);
      this.ivClose = imageView;
      this.tvCount = titleView;
      this.tvReward = subtitleView;
      this.ivIcon = iconView;
      this.contentContainer = container;
      this.layoutContent = supportView;
      this.tvPrice = actionText;
      this.statusBar = rootView;
   }
}
