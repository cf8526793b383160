/*
 * Static config helpers that each return a fixed value for any arguments; isConfigLoaded is always
 * false, resetConfig has an empty body, and className returns JsonRequester's class name without
 * reading its parameter, so null is accepted.
 */
package app.config2;

public final class ConfigUtilsKt {

    public static String className(JsonRequester jsonRequester) {
        return JsonRequester.class.getName();
    }

    public static boolean isConfigLoaded() {
        return false;
    }

    public static String getConfigName(int power, float f, long timeMillis, int token) {
        return "reft";
    }

    public static float getConfigScale() {
        return 0.55255216f;
    }

    public static double getConfigRatio() {
        return 0.8639024121276757d;
    }

    public static void resetConfig(boolean z, float f, double d) {
    }
}
