/*
 * Left-to-right gradient drawable whose two stops start as the app's gradient resource colors; the
 * constructor leaves the animator field unset.
 */
package app.chat.greet;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

public final class GreetBackgroundDrawable extends GradientDrawable {
    public ValueAnimator animator;

    public GreetBackgroundDrawable() {
        int[] colors = new int[]{MiApp.instance.getResources().getColor(R.color.gradientColorLeft), MiApp.instance.getResources().getColor(R.color.gradientColorRight)};

        this.setOrientation(Orientation.LEFT_RIGHT);
        this.setColors(colors);
    }
}
