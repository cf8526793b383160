/*
 * Compile-time constants for a release, non-debug build: version 1.0.3, code 103.
 */
package app.config3;

public final class BuildInfo {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String MODULE_NAME = "plib.core.day.withdraw.ali";

    public static final String VERSION_CODE = "103";

    public static final String VERSION_NAME = "1.0.3";

}
