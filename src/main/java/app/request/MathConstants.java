/*
 * Static helpers that return fixed constants, each ignoring whatever arguments it receives.
 */
package app.request;

public final class MathConstants {

    public static float toScale(double value) {
        return 0.24500561F;
    }

    public static double computeRatio(float scale, long id) {
        return 0.7810767693915492;
    }

    public static long getSeed() {
        return 5189670997015831197L;
    }
}
