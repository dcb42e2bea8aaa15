/*
 * A single Runnable carries three untyped arguments and a kind that selects the deferred job run
 * performs. The jobs are: chaining a Task produced by a Callable into a completion source, sending
 * a one-time install event, playing a pop-in scale animation on a chat entry view, or, for any
 * other kind, passing the arguments to a messaging helper. Callers must pass arguments of the
 * types the chosen case casts to, or run throws ClassCastException.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import eventstore.SourceContinuation;
import lists.NoItems;
import ondevice.OnDeviceEventSender;

public final class DeferredAction implements Runnable {

  public final Object arg1, arg2, arg3;

  public final int kind;

  public DeferredAction(int kind, Object arg1, Object arg2,
      Object arg3) {
    this.kind = kind;

    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 2: {
        Callable callable = (Callable) arg1;
        Executor executor = (Executor) arg2;
        TaskCompletionSource source = (TaskCompletionSource) arg3;
        try {
          ((Task) callable.call()).continueWith(executor, new SourceContinuation(source, 4));
        } catch (Exception e) {
          source.setException(e);
        }
        return;
      }
      default:
        // Every kind other than 0, 1 and 2 reaches this branch.
        com.google.firebase.messaging.i_2.b((com.google.firebase.messaging.i_2) arg1,
            (Intent) arg2, (TaskCompletionSource) arg3);
        return;
      case 1: {
        Context context = (Context) arg1;
        String appId = (String) arg2;

        String applicationId = (String) arg3;
        // arg2 names the preferences file, and arg3 is the application id that forms the key for
        // the stored timestamp.
        SharedPreferences preferences = context.getSharedPreferences(appId,
            Context.MODE_PRIVATE);
        String lastPingTime = "pingForOnDevice" + applicationId;
        // A missing key reads as 0, which means no ping has been stored yet.
        long lastPingDate = preferences.getLong(lastPingTime, 0);
        // the install event is only sent once per application id
        if (lastPingDate == 0) {
          OnDeviceEventSender.sendEvents(OnDeviceEventSender.EventType.MOBILE_APP_INSTALL,
              applicationId, NoItems.INSTANCE);
          SharedPreferences.Editor editor = preferences.edit();
          editor.putLong(lastPingTime, System.currentTimeMillis());
          // apply writes asynchronously. The timestamp only has to be nonzero to block a second
          // send.
          editor.apply();
        }
        return;
      }
      case 0: {
        // arg1 is unused in this case. The view in arg2 is reset to full scale before entryView
        // animates.
        View view = (View) arg2;
        ChatEntryView entryView = (ChatEntryView) arg3;
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        // Pivots on the view's centre. For example, left 100 and right 300 give pivot x 100, so
        // the view grows from its middle.
        entryView.setPivotX(
            (entryView.getRight() - entryView.getLeft()) / 2);
        entryView.setPivotY(
            (entryView.getBottom() - entryView.getTop()) / 2);
        AnimatorSet entryListener = new AnimatorSet();
        entryListener.playTogether(
            ObjectAnimator.ofFloat(entryView, View.SCALE_X, 0.1F, 1.1F, 1.0F),
            ObjectAnimator.ofFloat(entryView, View.SCALE_Y, 0.1F, 1.1F, 1.0F));
        entryListener.setInterpolator(new DecelerateInterpolator());
        entryListener.addListener(new BreathingLightAnimatorListener2(entryView));
        entryListener.setDuration(800L).start();
        return;
      }
    }
  }
}
