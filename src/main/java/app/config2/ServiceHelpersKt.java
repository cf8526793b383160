/*
 * Static helpers: logMessage and reportError have empty bodies, isReady is true for any input,
 * getOffset and getFactor return fixed values, and className returns UserProvider's class name
 * without reading its argument.
 */
package app.config2;

public final class ServiceHelpersKt {

    public static void logMessage(String tag, String message) {
    }

    public static void reportError(int code, String message) {
    }

    public static String className(UserProvider userProvider) {
        return UserProvider.class.getName();
    }

    public static boolean isReady(float power, String number, double value) {
        return true;
    }

    public static float getOffset(double number, long timeMillis, boolean success, long id) {
        return 0.98646814f;
    }

    public static double getFactor(float power) {
        return 0.8224571514774476d;
    }
}
