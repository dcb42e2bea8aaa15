/*
 * Animator update callback that recolors a GreetBackgroundDrawable on every frame. It blends the
 * two source colors with the given ArgbEvaluator according to the animated float.
 */
package app.chat.greet;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

public final class GradientColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Needs at least two entries; only indices 0 and 1 are read.
     */
    public final int[] colors;
    public final ArgbEvaluator evaluator;
    public final GreetBackgroundDrawable drawable;

    public GradientColorUpdater(GreetBackgroundDrawable gradientDrawable, ArgbEvaluator argbEvaluator, int[] iArr) {
        this.drawable = gradientDrawable;
        this.evaluator = argbEvaluator;
        this.colors = iArr;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        GreetBackgroundDrawable background = this.drawable;
        background.getClass();
        // The animator must produce Float values. A value of 0 gives the first color and a value
        // of 1 gives the second.
        float v = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int[] bgColors = new int[2];
        ArgbEvaluator argbEvaluator = this.evaluator;
        int[] sourceColors = this.colors;
        // Values above 1 run the gradient back from the second color to the first
        if (v > 1.0f) {
            int fromColor = sourceColors[1];
            int toColor = sourceColors[0];
            // Example: 1.25 gives fraction 0.25, a quarter of the way from the second color back
            // to the first.
            float fraction = v - 1.0f;
            bgColors[0] = (Integer) argbEvaluator.evaluate(fraction, (Object) fromColor, (Object) toColor);
            // Both gradient stops get the same blended color, so each frame draws a single flat
            // color, not a two-tone gradient.
            bgColors[1] = (Integer) argbEvaluator.evaluate(fraction, (Object) fromColor, (Object) toColor);
        } else {
            int fromColor = sourceColors[0];
            int toColor = sourceColors[1];
            // Example: 0.5 gives the color halfway between the first and second source colors.
            bgColors[0] = (Integer) argbEvaluator.evaluate(v, (Object) fromColor, (Object) toColor);
            bgColors[1] = (Integer) argbEvaluator.evaluate(v, (Object) fromColor, (Object) toColor);
        }
        background.setColors(bgColors);
    }
}
