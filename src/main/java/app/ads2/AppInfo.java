package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import env.ContextHolder;

/**
 * The app's server addresses. Every address comes from ONE setting, the system property
 * {@value #SERVER_PROPERTY} (default {@value #DEFAULT_SERVER}), which points at the game-server
 * stand-in on this machine: the API hosts are its root, the web pages are under {@code h5/}.
 * Addresses the code names itself are moved under that server too, so no other host is called.
 */
public final class AppInfo {

    public static final String SERVER_PROPERTY = "raise.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8790/";

    private AppInfo() {
    }

    /** The stand-in server's root address, ending with "/". */
    public static String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    /** The default API host. */
    public static String getAppLabel() {
        return serverUrl();
    }

    public static String getAppTitle() {
        return getAppLabel();
    }

    /** The prefix of the account web pages; ends with "/". */
    public static String getAppAltTitle() {
        return getDescription();
    }

    /** The app server's root. */
    public static String getBaseUrl() {
        return serverUrl();
    }

    /** The web pages' host; ends with "/". */
    public static String getDescription() {
        return serverUrl() + "h5/";
    }

    public static String getProviderTag() {
        return getAppLabel();
    }

    public static String getPlacementId() {
        return getAppLabel();
    }

    public static String getAppName() {
        Context context = ContextHolder.get();
        if (context == null) {
            return "";
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** An API address: the given address (or path) moved under the API host. */
    public static String format(Context context, String url, boolean substitute) {
        return getAppLabel() + relativePath(url);
    }

    /** Same as {@link #format}, with the path URL-encoded when asked. */
    public static String encode(Context context, String url, boolean encode) {
        String path = relativePath(url);
        return getAppLabel() + (encode ? Uri.encode(path, "/") : path);
    }

    private static String relativePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int slash = url.indexOf('/', scheme + 3);
            url = slash >= 0 ? url.substring(slash + 1) : "";
        }
        while (url.startsWith("/")) {
            url = url.substring(1);
        }
        return url;
    }
}
