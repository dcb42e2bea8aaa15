package app.giftanim.player;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Plays a gift animation once (an animated WebP as Android's AnimatedImageDrawable) and tells its
 * end listener when it is over; a still picture ends at once.
 */
public final class AnimatorHandle {
    public final Drawable drawable;
    public AnimationEndListener endListener;

    public AnimatorHandle(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setEndListener(AnimationEndListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && drawable instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
            animated.setRepeatCount(0);
            animated.registerAnimationCallback(new Animatable2Callback());
            animated.start();
        } else {
            end();
        }
    }

    public void stop() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    void end() {
        AnimationEndListener listener = endListener;
        endListener = null;
        if (listener != null) {
            listener.onAnimationEnd();
        }
    }

    final class Animatable2Callback extends android.graphics.drawable.Animatable2.AnimationCallback {
        @Override
        public void onAnimationEnd(Drawable d) {
            end();
        }
    }
}
