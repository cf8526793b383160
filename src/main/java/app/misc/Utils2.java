/*
 * getSeed returns the same constant for every input.
 */
package app.misc;

public final class Utils2 {
    public static long getSeed(int type, float ratio, String dateStr, int version) {
        return 8459736125319523494L;
    }
}
