/*
 * Static checks with fixed results: weightOf returns a constant and isExpired always returns
 * false.
 */
package app.util;

public final class Conditions {
  public static double weightOf(boolean isAllow, String name, boolean defaultTrue, long costMs) {
    return 0.6941837977742701D;
  }

  public static boolean isExpired(long startDayMs, long cutOffNow, int limit) {
    return false;
  }
}
