// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqStringUtil (the SDK is not to be had).
// Written from its callers: JSON through Gson, emptiness test, string formatting.
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The object that json describes, or null when json is empty or malformed. */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static String format(String format, Object... args) {
        return format == null ? "" : String.format(format, args);
    }
}
