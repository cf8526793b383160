/*
 * Static helpers with fixed results: logConfig does nothing, isEnabledFlag is true for any float,
 * and className returns ConfigProvider's class name without reading its argument.
 */
package app.config2;

public final class ScreenUtilsKt {

    public static void logConfig(int power, String phone) {
    }

    public static String className(ConfigProvider configProvider) {
        return ConfigProvider.class.getName();
    }

    public static boolean isEnabledFlag(float f) {
        return true;
    }

    public static double computeWeight(String phone, float power, double value) {
        return 0.2182801593189665d;
    }
}
