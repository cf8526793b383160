/*
 * Three methods that ignore their arguments and each return one fixed value.
 */
package app.ads2;

public final class Flags {
    public static boolean checkState(int setFlag, long code) {
        return false;
    }

    public static int getCodeValue(int code, boolean setFlag, boolean setLan) {
        return 1216124634;
    }

    public static boolean isValid(String key, int mask) {
        return true;
    }
}
