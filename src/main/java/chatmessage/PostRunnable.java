/*
 * Deferred UI step, chosen by kind, that posts a choice bar into the chat fragment. For kind 0 it
 * dismisses the fragment's earlier bar and stores the new one. It then lifts the chat content's
 * bottom padding by the bar layout's height less 52 dp, keeping the horizontal padding from the
 * callback.
 */
package chatmessage;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ClickableLayoutBinding;
import app.databinding.MessageChatBinding2;

import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.content.user.PaddingUpdateCallback;
import com.selrevan.video.live.chat.utility.DensityUtils;

/**
 * Makes the given bar the fragment's current bar (kind 0). first, second and third must match the
 * types that the branch casts to, or run() throws ClassCastException.
 */
public final class PostRunnable implements Runnable {
   /**
    * Selects the branch in run(). Only 0 is handled, and any other value does nothing.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public PostRunnable(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 0: {
            RestoreCallback owner = (RestoreCallback)first;
            Dismissible bar = (Dismissible)second;
            // The height is read when run() executes, so the bar must already be laid out or the
            // height is 0.
            int height = ((ClickableLayoutBinding)third).secondLayout.getHeight();
            PaddingUpdateCallback callback = (PaddingUpdateCallback)owner;
            MiMessageUserFragment fragment = callback.fragment;
            Dismissible previousBar = fragment.currentBar;
            // An earlier bar animates out and is cleared before the new one is stored.
            if(previousBar != null) {
               ((ViewRemover)previousBar).animateOut();
               fragment.currentBar = null;
            }

            fragment.currentBar = bar;
            ViewDataBinding binding = fragment.binding;
            // With no fragment binding the bar is still stored, but padding is not changed.
            if(binding != null) {
               MessageChatBinding2 chatBinding = (MessageChatBinding2)binding;
               // Example: a 300 px bar and 52 dp equal to 104 px give 196 px of bottom padding. A
               // bar shorter than 52 dp gives negative padding.
               int bottom = height - DensityUtils.dpToPx(52);
               View view = chatBinding.contentLayout;
               int padding = callback.horizontalPadding;
               view.setPadding(padding, 0, padding, bottom);
            }
            return;
         }
      }

   }
}
