/*
 * getCode returns one fixed int for any id; logEvent does nothing.
 */
package app.ads3;

public final class AdMetrics {
    public static int getCode(long id){
        return 1836174518;
    }

    public static void logEvent(boolean flag, double first, String text, double second) {
    }
}
