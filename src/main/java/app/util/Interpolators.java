/*
 * shouldAnimate always returns true, and easeIn returns a constant whatever v is.
 */
package app.util;

public final class Interpolators {
  public static boolean shouldAnimate(int mMeasuredHeight, float progress, boolean useCache, int index) {
    return true;
  }


  public static float easeIn(float v) {
    return 0.9208791f;
  }


}
