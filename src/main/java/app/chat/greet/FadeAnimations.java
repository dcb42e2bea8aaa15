/*
 * Fades a view out, or a text container in, with view property animations. Each call first cancels
 * any running animation on that view, so a new fade replaces an unfinished one.
 */
package app.chat.greet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FadeAnimations {
    public static void fadeOut(View view) {
        // Visibility 8 is GONE, so an already hidden view is left alone. Otherwise alpha goes to 0
        // over 500 ms, and the view becomes GONE only once the fade ends.
        if (view.getVisibility() != 8) {
            view.animate().cancel();
            view.animate().alpha(0.0F).setListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    view.setVisibility(8);
                }
            }).setDuration(500L).start();
        }

    }

    public static void fadeInText(String msg, LinearLayout layout, TextView textView) {
        layout.animate().cancel();
        // Alpha is reset to 0 before the view is shown, so the one-second fade always starts from
        // fully transparent, even when an earlier fade was cut short.
        layout.setAlpha(0.0F);
        layout.setVisibility(View.VISIBLE);
        textView.setText(msg);
        layout.animate().alpha(1.0F).setListener(new AnimationEndListener()).setDuration(1000L).start();
    }
}
