package app.stubs;

/**
 * Methods that return fixed values regardless of their arguments.
 */
public final class ConstantStubs {

    private ConstantStubs() {
        // Utility class — do not instantiate
    }

    public static int fixedInt(int code, long first, float ratio, long second) {
        return -1121311169;
    }

    public static String fixedText(float ratio, int code) {
        return "";
    }

    public static float fixedFloat(boolean flag, float ratio, long value, String text) {
        return 0.975188F;
    }
}
