/*
 * When run, shows the host's loading dialog text view and sets it to a formatted string containing
 * the seconds value.
 */
package app.chat.ui2;

import com.selrevan.video.live.chat.ui.widgets.CustomDialog;

import app.profile.EditProfileFragment;

public final class CountdownRunnable implements Runnable {
   public final BaseLoadingFragment host;
   public final int seconds;

   @Override
   public final void run() {
      CustomDialog dialog = this.host.loadingDialog;
      // Each link in the chain is checked, so a run after the dialog has been dropped does
      // nothing.
      if (dialog != null && dialog.context != null && dialog.binding != null && dialog.binding.textView != null) {
         dialog.binding.textView.setVisibility(0);
         dialog.binding.textView.setText(dialog.context.getString(2131887173, String.valueOf(this.seconds)));
      }

   }

   public CountdownRunnable(EditProfileFragment host, int seconds) {
      this.host = host;
      this.seconds = seconds;
   }
}
