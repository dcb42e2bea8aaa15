/*
 * Static helpers that pass their arguments unchanged to the matching ActivityOptions factory
 * methods, so callers get scene-transition or launch-behind options through one class. There is no
 * fallback path: each call runs the framework method directly.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public final class ActivityOptionsCompat {
    public static ActivityOptions makeSceneTransitionAnimation(Activity activity, View sharedElement, String name) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, name);
    }

    @SafeVarargs
    public static ActivityOptions makeSceneTransitionAnimation(Activity activity, Pair<View, String>... sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }

    public static ActivityOptions makeTaskLaunchBehind() {
        return ActivityOptions.makeTaskLaunchBehind();
    }
}
