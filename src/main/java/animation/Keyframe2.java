/*
 * Holds one animation keyframe: start and end values of type T, the frames where they sit, and
 * either one interpolator or separate x and y interpolators. getStartProgress and getEndProgress
 * turn those frames into fractions of the range from composition.k to composition.l. Each result
 * is cached in a field the first time it is asked for. A keyframe without a composition is treated
 * as covering the whole range, from progress 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.h_2;

/**
 * A keyframe holding start and end values, their frames and the interpolators used between them.
 */
public class Keyframe2<T> {
  /**
   * Null only for the single-value keyframe; the progress getters then return 0 and 1 without
   * reading composition.
   */
  public final h_2 composition;
  /**
   * Not final and may be null; a null end frame makes getEndProgress return 1.
   */
  public Float endFrame;
  public final T startValue;
  public T endValue;
  /**
   * Set by the second and fourth constructors; the third leaves it null and uses the x and y
   * interpolators instead; isStatic is true only when all three are null.
   */
  public final Interpolator interpolator;
  public final float startFrame;

  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  /**
   * Constructor for a keyframe that holds one value for all frames.
   */
  public Keyframe2(T value) {
    // A value-only keyframe has no composition and no interpolators, so isStatic returns true and
    // its progress runs from 0 to 1.
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    // The frames are set to Float.MIN_VALUE and Float.MAX_VALUE as markers; without a composition
    // they are never used in the progress math.
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  /**
   * Constructor for Keyframe which specifies start/end value as well as interpolator.
   */
  public Keyframe2(h_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constructor for Keyframe which specifies start/end value as well as x/y interpolators.
   */
  public Keyframe2(h_2 composition, Object startValue, Object endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.composition = composition;
    // The casts to T are unchecked, so a value of the wrong type passes here and fails only where
    // it is later read as T.
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    // With no end frame, getEndProgress returns 1 for this keyframe once a composition is set.
    this.endFrame = null;
  }

  /**
   * Constructor for Keyframe which specifies point start/end values, an interpolator and
   * x/y interpolators.
   */
  @SuppressWarnings("unused")
  public Keyframe2(
      h_2 composition,
      PointF startValue, PointF endValue,
      Interpolator interpolator,
      Interpolator xInterpolator, Interpolator yInterpolator,
      float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * True if this keyframe has none of its interpolators set.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public float cachedStartFloat = -3.9876458E06F;
  public float cachedEndFloat = -3.9876458E06F;
  public int cachedStartInt = 784923401;
  public int cachedEndInt = 784923401;

  /**
   * Float.MIN_VALUE marks a progress not yet computed; each getter fills its field on the first
   * call and returns the stored value after that.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  public final float getStartProgress() {
    if (this.composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // Maps startFrame linearly onto the range from composition.k to composition.l; with k 0, l
      // 100 and startFrame 25 the result is 0.25.
      startProgress = ( startFrame - composition.k) / (composition.l - composition.k);
      return startProgress;
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (this.composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // End progress is start progress plus the keyframe's length as a share of the same range;
        // start 25, end 75, k 0 and l 100 give 0.25 + 0.5 = 0.75.
        final float startProgress = getStartProgress();
        final float durationFrames = endFrame - startFrame;
        final float durationProgress = durationFrames / (composition.l - composition.k);
        endProgress = startProgress + durationProgress;
      }
      return endProgress;
    }
    return endProgress;
  }

  @Override public final String toString() {
    return "Keyframe{" +
               "startValue=" + startValue +
               ", endValue=" + endValue +
               ", startFrame=" + startFrame +
               ", endFrame=" +  endFrame +
               ", interpolator=" + interpolator +
               '}';
  }
}
