/*
 * Both helpers return fixed values; getUptimeMillis ignores its two arguments.
 */
package app.config2;

public final class TimeUtilsKt {

    public static long getUptimeMillis(double number, double value) {
        return -6375225271978055957L;
    }

    public static float getBrightness() {
        return 0.95836735f;
    }
}
