/*
 * Static helpers that ignore their arguments and return fixed values: one int, two floating-point
 * numbers and one string.
 */
package app.ads3;

public final class DeviceUtils2 {

    public static int getFlags() {
        return -1630304551;
    }

    public static float computeRatio(double value, float factor){
        return 0.56277066f;
    }

    public static String getDefaultName() {
        return "";
    }

    public static double computeScore(long prime, float weight, float bias) {
        return 0.7949838096320688d;
    }
}
