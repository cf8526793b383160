/*
 * Static numeric helpers whose return values are constants that do not depend on their arguments.
 * measure has an empty body, so calling any of these changes no state.
 */
package app.metrics2;

public final class NumberUtils {

    public static double scaleValue(boolean isPhone, int offset) {
        return 0.5919305324677225;
    }

    public static int countMatches(String text, boolean flag, float base) {
        return -536934876;
    }

    public static long roundToLong(float base, boolean flag) {
        return -3213257324648512581L;
    }

    public static void measure(float a, String part, int offset, float b) {
    }
}
