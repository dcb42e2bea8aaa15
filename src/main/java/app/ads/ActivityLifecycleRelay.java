/*
 * Forwards application-wide activity lifecycle events to a BaseActivityView. Pause, resume and
 * destroy of any activity reach the owner's onHome methods, and the other callbacks do nothing.
 * The owner decides which activity types matter and unregisters this relay from the application in
 * releaseResources.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {

  public final BaseActivityView owner;

  public ActivityLifecycleRelay(BaseActivityView owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    owner.onHomePaused(activity);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    owner.onHomeDestroyed(activity);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    owner.onHomeResumed(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
