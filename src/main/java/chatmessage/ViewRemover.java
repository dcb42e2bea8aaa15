/*
 * Dismisses a choice bar. It slides the bar's layout down, then removes the bar's root from the
 * container. The user callback restores the chat padding once the animation ends.
 */
package chatmessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ClickableLayoutBinding;

import com.selrevan.video.live.chat.module.chat.content.user.PaddingUpdateCallback;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class ViewRemover implements Dismissible {
   public final ClickableLayoutBinding binding;
   public final ViewGroup container;
   public final RestoreCallback user;

   public ViewRemover(ClickableLayoutBinding binding, ConstraintLayout container, PaddingUpdateCallback user) {
      this.binding = binding;
      this.container = container;
      this.user = user;
   }

   public final void animateOut() {
      // Slides the bar down 200 dp over 200 ms. Removal and padding restore wait for the
      // animation's end.
      this.binding.secondLayout.animate().translationY(DensityUtils.dpToPx(200)).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
               super.onAnimationEnd(animator);

               try {
                  // The finally block restores padding even when removeView throws.
                  container.removeView(binding.getRoot());
               } catch (Exception e) {
                  // removal failures are ignored
               } finally {
                  ((PaddingUpdateCallback)user).restorePadding();
               }

            }
         }).setDuration(200L).start();
   }
}
