/*
 * Static numeric helpers; each method ignores its arguments and returns a fixed constant, so its
 * result never varies.
 */
package app.ads3;

public final class NumericHelper {
    public static int defaultCode() {
        return -1163079338;
    }
    public static float scaleValue(String input, float value, float factor) {
        return 0.25339937F;
    }
    public static int computeBucket(double val) {
        return 1165060809;
    }
}
