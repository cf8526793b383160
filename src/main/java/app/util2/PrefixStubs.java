/*
 * Static methods that ignore their arguments. isValidKey always returns true, getCount and
 * getPrefix return fixed constants, and init and flush have empty bodies.
 */
package app.util2;

public final class PrefixStubs {

    public static boolean isValidKey(String k, boolean allowSpecial, String prefix) {
        return true;
    }

    public static long getCount(double d, boolean f, float d1, long l) {
        return -3735389632182924962L;
    }

    public static String getPrefix() {
        return "hom";
    }

    public static void init() {
    }

    public static void flush() {
    }
}
