/*
 * Three static helpers whose results ignore their arguments: isEnabled returns true, revision
 * returns a fixed integer and logMessage does nothing.
 */
package app.sdk.base.permission;

public class PermissionActivity$1 {
    public static boolean isEnabled(double alpha, float beta, boolean gamma) {
        return true;
    }
    public static void logMessage(int level, String payload) {}
    public static int revision() {
        return 1214631725;
    }
}
