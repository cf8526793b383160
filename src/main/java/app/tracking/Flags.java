/*
 * A static check that ignores all three arguments and always returns true.
 */
package app.tracking;

public final class Flags {
    public static boolean check(float value, long flag, boolean dft) {
        return true;
    }
}
