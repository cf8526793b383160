/*
 * Static settings that return fixed values and ignore their arguments.
 */
package app.refresh;

public final class RefreshConfig {
  public static boolean enableInsets() {
    return false;
  }

  public static float scaleFactor(int a) {
    return 0.52166617F;
  }
}
