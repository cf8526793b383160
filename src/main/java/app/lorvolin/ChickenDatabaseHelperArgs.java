/*
 * Static helpers that ignore their arguments, each returning a fixed constant without reading or
 * changing any state.
 */
package app.lorvolin;

public class ChickenDatabaseHelperArgs {
    public static String stubString(boolean asInt, long asLong) {
        return "qolgspgn";
    }

    public static boolean stubFalse(String asString) {
        return false;
    }

    public static boolean stubTrue(String asString, float asFloat) {
        return true;
    }

    public static String stubStringFloats(float lhs, float rhs) {
        return "nmu";
    }

    public static double stubDoubleFloatLong(float lhs, long rhs) {
        return 0.7107803545908195;
    }
}
