/*
 * Static helpers that ignore their arguments; each numeric method returns one fixed constant and
 * describe returns a fixed string.
 */
package app.tracking;

public final class Constants {
    public static int defaultCode() {
        return -1767301678;
    }

    public static int computeCode(int init, String value, String unicode, boolean hash) {
        return 1160205308;
    }

    public static double ratio(String value, long unicode, long mod) {
        return 0.2017832236921463;
    }

    public static int offset(int value, long unicode, int mod) {
        return -2120507031;
    }

    public static String describe(int hash) {
        return "";
    }
}
