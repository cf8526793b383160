/*
 * Holds constants for the release build 1.4.1 (version string 141). isSupported always returns
 * true and buildTag always returns an empty string.
 */
package app.version;

public final class BuildInfo {
    public static final String VERSION = "141";
    public static final boolean IS_DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4.1";

    public static boolean isSupported(long categoryTotal, int colors) {
        return true;
    }

    public static String buildTag(int size, double gradientOffset, String text) {
        return "";
    }
    public static final String EMPTY = "";
}
