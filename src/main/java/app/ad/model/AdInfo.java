/*
 * Holds the display and app details of one ad. toString joins fields of the nested AppInfo with
 * the ad's own title and tag into one line. It uses a format pattern that StringDecoder builds
 * from two byte arrays. The other static methods return fixed values or take no action.
 */
package app.ad.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo {

    public String title;
    public String adTag;
    public AppInfo app;
    public String source;
    public String imageUrl;
    public String targetUrl;

    @NonNull
    @Override
    public String toString() {
        // Arguments fill the pattern in this order: app name, version, download URL, package name,
        // title, then adTag. source, imageUrl, targetUrl and appDeveloperName are left out. app
        // must be set first, or this line throws NullPointerException.
        return String.format(StringDecoder.decode(new byte[]{-24, -24, -7,  -42, -24, -11,  -20, -94,  -84, -21, -87,  -7,  -7, -24, -33,  -3,  -5, -21, -32,  -9, -25, -94,  -84, -21, -87,  -4,  -26, -17, -25, -51,  -5,  -12, -77,  -67,  -6, -72,  -7,  -7, -22,  -13, -24,  -1, -20,  -42, -24, -11,  -20, -94,  -84, -21, -87,  -20,  -32, -20,  -27, -3, -77,  -67,  -6, -72, -24,  -4, -35,  -7,  -18,  -94, -84, -21}, new byte[]{-119,  -104}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static class AppInfo {
        public String appDeveloperName;
        public String appPackageName;
        public String appVersion;
        public String appName;
        public String appDownloadUrl;

        public static void noOp() {
        }

        // Returns a fixed value; the arguments are ignored.
        public static String constantLabel(float ratio, long value, double amount) {
            return "rmjtfp";
        }
    }

    public static long constantStamp() {
        return -3804117301028337298L;
    }

    // Returns a fixed value; the argument is ignored.
    public static long constantStampFor(boolean flag) {
        return 3347682408020352263L;
    }

    public static void ignore(long value) {
    }

    // Returns true whatever the arguments.
    public static boolean alwaysTrue(String text, float ratio, boolean flag) {
        return true;
    }
}
