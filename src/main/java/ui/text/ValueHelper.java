/*
 * Two static helpers that ignore their inputs and return fixed numbers.
 */
package ui.text;

public final class ValueHelper {
    public static long seedFor(int value) {
        return 8614464919157466254L;
    }

    public static int computeCode(double ratio, int first, int second, long seed) {
        return -976162023;
    }
}
