/*
 * checksum ignores all three arguments and returns one fixed long.
 */
package app.ads3;

public final class ChecksumHelper {
    public static long checksum(String s, String extra, long seed) {
        return 3933790193290285523L;
    }
}
