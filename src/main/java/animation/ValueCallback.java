package animation;

import com.airbnb.lottie.n0_2;

/**
 * Supplies the value for a frame; by default it returns the stored value.
 *
 * @param <T> type of the value
 */
public class ValueCallback<T> {
  /**
   * One FrameInfo is reused by every computeValue call, so the object passed to getValue is
   * overwritten by the next call.
   */
  public final FrameInfo<T> frame = new FrameInfo<>();
  public T value = null;

  public ValueCallback() {
  }

  /**
   * Create a callback that always returns the given value.
   */
  public ValueCallback(n0_2 value) {
    this.value = (T) value;
  }

  /**
   * The default ignores the frame data and returns the stored value. Subclasses override this to
   * compute a value per frame.
   */
  public T getValue(FrameInfo<T> frameInfo) {
    return value;
  }

  /**
   * Fills the shared frame info with the given frame data and asks {@link #getValue} for the value.
   */
  public final T computeValue(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float interpolatedKeyframeProgress,
      float overallProgress) {
    frame.startFrame = startFrame;
    frame.endFrame = endFrame;
    frame.startValue = startValue;
    frame.endValue = endValue;
    frame.linearKeyframeProgress = linearKeyframeProgress;
    frame.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
    frame.overallProgress = overallProgress;
    return getValue(frame);
  }
}
