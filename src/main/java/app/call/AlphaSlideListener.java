/*
 * Moves the match-info hint text to each x position of an integer slide animation and fades it by
 * how far it has travelled between the fragment's two offsets.
 */
package app.call;

import android.animation.ValueAnimator;

public final class AlphaSlideListener implements ValueAnimator.AnimatorUpdateListener
{
    public final BaseVideoCallFragment fragment;

    public AlphaSlideListener(final BaseVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int intValue = (int)valueAnimator.getAnimatedValue();
        fragment.viewBinding.matchInfoInclude.hintText.setX((float)intValue);
        final int rightOffsetX = fragment.rightOffsetX;
        // alpha follows the position between the two offsets
        final float alpha = (intValue - rightOffsetX) * 1.0f / (fragment.leftOffsetX - rightOffsetX);
        // With rightOffsetX 100 and leftOffsetX 300, x 200 gives (200-100)/(300-100) = 0.5, so the
        // text is transparent at rightOffsetX and opaque at leftOffsetX.
        fragment.viewBinding.matchInfoInclude.hintText.setAlpha(alpha);
    }
}
