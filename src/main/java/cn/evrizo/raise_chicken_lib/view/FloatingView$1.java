/*
 * Holds a lookup table indexed by FloatingView.Status ordinal that gives RIGHT_DOWN, RIGHT_UP,
 * LEFT_DOWN and LEFT_UP the case numbers 1 to 4, with any other ordinal left at 0. Each entry is
 * set in its own try block, so a constant absent at run time leaves only its entry at 0 instead of
 * failing class loading. The static helpers return fixed values.
 */
package cn.evrizo.raise_chicken_lib.view;

public class FloatingView$1 {
    /**
     * Sized to the number of Status constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status = new int[FloatingView.Status.values().length];

    static {
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.RIGHT_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$qfq$raise_chicken_lib$view$FloatingView$Status[FloatingView.Status.LEFT_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

    public FloatingView$1() {
    }

    public static float computeScale(long first, long second, long third) {
        return 0.6196202F;
    }

    public static boolean checkThreshold(long seed, int code, float factor) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void logValue(int code, double value) {
    }
}
