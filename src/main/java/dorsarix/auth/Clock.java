/*
 * elapsedTime and ratio return fixed values whatever their arguments; clearCache does nothing.
 */
package dorsarix.auth;

public final class Clock {
  public static long elapsedTime(boolean paramBoolean, long paramLong) {
    return -6009633677497622894L;
  }
  public static double ratio(boolean isAllow, long duration) { return 0.9345862812370513D; }

  public static void clearCache() { }
}
