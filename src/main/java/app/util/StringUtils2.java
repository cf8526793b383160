/*
 * String and scoring helpers that each return a fixed constant whatever their arguments are;
 * checkFlag always returns true.
 */
package app.util;

public final class StringUtils2 {
  public static float scoreOf(String phrase, String rule, long costMicros, int whenMicros) {
    return 0.3091489f;
  }

  public static float computeRatio(int count, float len, int weight, String name) {
    return 0.38855183f;
  }

  public static float measure(int start, String offset, float weight) {
    return 0.17498446f;
  }

  /**
   * The result does not depend on key or mHash, so every key gets the same value.
   */
  public static int hashKey(String key, long mHash) {
    return 640008780;
  }

  public static boolean checkFlag(long elapsedTimeMs, int arg11, boolean enabled) {
    return true;
  }
}
