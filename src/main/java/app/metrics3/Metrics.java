/*
 * Returns the same constant weight for every key, ignoring it.
 */
package app.metrics3;

public final class Metrics {
  public static double getWeight(String key) {
    return 0.09821664768993021;
  }
}
