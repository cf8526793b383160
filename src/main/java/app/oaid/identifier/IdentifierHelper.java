/*
 * Static entry points that each get the instance returned by JsInterface.getInstance for the given
 * context, forward one identifier query to it and return its answer unchanged. The class holds no
 * state of its own.
 */
package app.oaid.identifier;

import android.content.Context;

/**
 * OAID 助手类
 */
public class IdentifierHelper {

    public static String getStringById(Context context, String id) {
        return JsInterface.getInstance(context).getStringById(id);
    }

    public static String getStringByKey(Context context, String key) {
        return JsInterface.getInstance(context).getStringByKey(key);
    }

    public static String getOaid(Context context) {
        return JsInterface.getInstance(context).getOaid();
    }

    public static boolean isTrackingLimited(Context context) {
        return JsInterface.getInstance(context).isTrackingLimited();
    }

    public static String getVaid(Context context) {
        return JsInterface.getInstance(context).getVaid();
    }
}
