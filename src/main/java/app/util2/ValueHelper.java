/*
 * Static methods that ignore their arguments and return fixed constants: a string from getKeyName
 * and getLabel, a double from computeRatio and getSpeed, and an int from getSlotCount.
 */
package app.util2;

public final class ValueHelper {

    public static String getKeyName(boolean v, String k) {
        return "lcjnbqwpq";
    }

    public static double computeRatio(double slope, double r) {
        return 0.6517755190797098;
    }

    public static double getSpeed(double d, long l, int count) {
        return 0.07557622275748077;
    }

    public static String getLabel(double d, boolean maxIsOne, boolean percentage, long v) {
        return "gdxiapme";
    }

    public static int getSlotCount(String key, boolean elapsedRealtime, long segmentMillis, boolean isGnuFormat) {
        return -1549771569;
    }
}
