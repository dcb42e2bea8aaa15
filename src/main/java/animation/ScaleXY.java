/*
 * Holds mutable x and y scale factors; the no-argument form starts both at 1.
 */
package animation;

public final class ScaleXY {
  public ScaleXY() {
    this(1f, 1f);
  }

  public float x;
  public float y;

  public ScaleXY(float x, float y) {
    this.x = x;
    this.y = y;
  }

  @Override public final String toString() {
    return x + "x" + y;
  }
}
