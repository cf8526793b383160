/*
 * Static helpers: sink ignores all its arguments, and fixedRatio returns one constant.
 */
package ads.init;

public final class NoopHelper {
    public static void sink(double value, long id, int code, float ratio) {}

    public static double fixedRatio(long first, long second, long third, String text) {
        return 0.25274645538119744;
    }
}
