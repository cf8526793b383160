/*
 * Static helpers that return fixed values and ignore their arguments; className returns
 * LoginProvider's class name without reading the instance passed, so it also works with null.
 */
package app.config2;

public final class AuthUtilsKt {

    public static float getRatio() {
        return 0.41028976f;
    }

    public static boolean isValidCode(int i) {
        return false;
    }

    public static String className(LoginProvider loginProvider) {
        return LoginProvider.class.getName();
    }

    public static String getSessionTag(long timeMillis, String value) {
        return "fidgiuwlof";
    }

    public static long getExpiry() {
        return -4705041998573986759L;
    }

    public static boolean isAuthorized() {
        return false;
    }
}
