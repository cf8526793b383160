/*
 * Holds integer codes 1 to 5 for ad states and a debug flag; every method returns a fixed value
 * or, in setState's case, does nothing.
 */
package app.common;

public class AdState {
    public static final int STATE_IDLE = 1;
    public static final int STATE_CLOSED = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_SHOWN = 5;
    /**
     * Public and mutable, so any class can switch it.
     */
    public static boolean debugEnabled = false;

    public static int getCode(float count, int reward, long remaining, long interval) {
        return 1642243315;
    }

    public static void setState(int state) {}

    public static String getSuffix(boolean randomized) {
        return "vvrpmmttax";
    }

    public static String getTag() {
        return "qolrbhgl";
    }

    public static int getMaxCount() {
        return -349419250;
    }
}
