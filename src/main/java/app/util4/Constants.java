/*
 * Static accessors that ignore their parameters and return fixed values: isEnabled gives false,
 * and the others give constants.
 */
package app.util4;

public final class Constants {

    public static boolean isEnabled(boolean c, boolean o, double f, String x) {
        return false;
    }

    public static double getRatio() {
        return 0.35696457722855934;
    }

    public static int getCode(String o, int i, boolean q) {
        return 1209614121;
    }

    public static String getLabel(int i, int x) {
        return "mdxelat";
    }

}
