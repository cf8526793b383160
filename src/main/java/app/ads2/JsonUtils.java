/*
 * Wraps one shared Gson instance for JSON conversion. Any exception during conversion becomes a
 * null result, so a null return can mean either bad input or a null value. Maps typed as
 * Map<String, Object> are handled by a custom MapTypeAdapter.
 */
package app.ads2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.ad.json.MapTypeAdapter;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    /**
     * The adapter is registered for the exact type Map<String, Object>, so it only applies when
     * that type is requested, as fromJsonType does with a matching TypeToken.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapTypeAdapter())
            .create();

    public static <T> T fromJson(String json, Class<T> classObj) {
        try {
            return gson.fromJson(json, classObj);
        } catch (Exception e) {
            reportOk(0.43140588019711146, "");
            return null;
        }
    }

    /**
     * Returns true for null, empty or whitespace-only input. For example, "  " trims to length 0
     * and counts as blank.
     */
    public static boolean isBlank(String s) {
        if ((s == null) || (s.trim().length() == 0)) {
            getTimeout();
            return true;
        }
        return false;
    }


    /**
     * Use this with a TypeToken type for generic targets, since a Class object cannot carry type
     * arguments.
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            logError("");
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception e) {
            getTimeout();
            return null;
        }
    }

    public static boolean reportOk(double v, String adRefresh) {
        return true;
    }

    public static void logError(String s) {}

    public static long getTimeout() {
        return 4126488097497720667L;
    }

}
