/*
 * Static string helpers that the hosts' default methods end in. The host supplies Resources
 * through getResources4IBase, and contextOf derives the Context that resource-name lookups need.
 * Several methods are plain aliases of format, getStringById or getLocalizedString.
 */
package viewsupport;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import vch.qqf.common.utils.Base64Utils;

/** String work for the text hosts: formatting, Base64 text and string resources. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String format(ResourceProvider host, String format, Object... args) {
        if (format == null) return null;
        // Without arguments the format comes back untouched, so a lone '%' in it is never parsed.
        // With arguments, String.format applies the default locale.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static String formatString(ResourceProvider host, String format, Object... args) {
        return format(host, format, args);
    }

    public static String getFormattedString(ResourceProvider host, String format, Object... args) {
        return format(host, format, args);
    }

    public static String decodeBase64(ResourceProvider host, String text) {
        return text == null || text.isEmpty() ? text : Base64Utils.decodeStr(text);
    }

    public static String getStringById(ResourceProvider host, int resId) {
        Resources resources = host.getResources4IBase();
        // A host with no Resources gives null instead of an exception. An unknown resId still
        // makes getString throw Resources.NotFoundException.
        return resources == null ? null : resources.getString(resId);
    }

    public static String getStringRes(ResourceProvider host, int resId) {
        return getStringById(host, resId);
    }

    /** The string resource named {@code key}, or the key itself when there is none. */
    public static String getLocalizedString(ResourceProvider host, String key) {
        Resources resources = host.getResources4IBase();
        Context context = contextOf(host);
        if (key == null || resources == null || context == null) return key;
        // getIdentifier returns 0 for an unknown name, which falls back to the key. "title_home"
        // with no such string comes back as "title_home".
        int id = resources.getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : resources.getString(id);
    }

    public static String resolveString(ResourceProvider host, String key) {
        return getLocalizedString(host, key);
    }

    /**
     * A host that is neither a Context, a View nor a Fragment yields null, and so does a detached
     * Fragment. getLocalizedString then returns the key unchanged.
     */
    static Context contextOf(Object host) {
        if (host instanceof Context) return (Context) host;
        if (host instanceof View) return ((View) host).getContext();
        if (host instanceof Fragment) return ((Fragment) host).getContext();
        return null;
    }
}
