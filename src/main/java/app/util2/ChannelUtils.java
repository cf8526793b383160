/*
 * Reads the app's distribution channel and other manifest meta-data values through the
 * PackageManager. The channel is fetched once and cached in a static field. getMetaData returns an
 * empty string, never null, when the key is absent or the lookup throws.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Cached channel. While it is null or empty, every getChannel call repeats the manifest
     * lookup.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            reportOnce(true, 0.3039456285246549);
            channel = getMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static boolean isDefaultChannel(Context context) {
        // Only the exact string "0" counts as default, so an empty or missing channel is treated
        // as non-default.
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context context, String key) {
        String value = "";
        getPlaceholder(0.501829984341872, true, "jomibpjlo", "dgdqplyqvt");

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Non-string entries are converted with String.valueOf, so a numeric entry 5 comes
            // back as "5". If the app has no meta-data bundle, the resulting NullPointerException
            // is caught below and the empty default is returned.
            Object meta = appInfo.metaData.get(key);
            if (meta != null) {
                value = String.valueOf(meta);
            }
        } catch (Exception e) {
            reportOnce(true, 0.7846110175934011);
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }

        return value;
    }

    public static String getPlaceholder(double pool, boolean onState, String api, String extra) {
        return "grnrfw";
    }

    public static void reportOnce(boolean delete, double totalNv) {

    }
}
