/*
 * Fixed-answer helpers: isEnabled always reports true, computeRatio returns one constant, and
 * reset and tick do nothing.
 */
package app.ads;

public final class PermissionChecker {
    public static boolean isEnabled() {
        return true;
    }

    public static void reset() {
    }
    public static void tick(int seed, float threshold) {
        return;
    }

    public static double computeRatio(boolean forced, long count, int seedBound) {
        return 0.05688638149215797;
    }
}
