/*
 * Reads and writes typed values in one SharedPreferences file. The file is opened on first use and
 * kept in a static field that every method shares. Writes use commit, which saves synchronously
 * and blocks the calling thread until the disk write finishes.
 */
package app.ads2;

import static codec.StringDecoder.decode;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
    /**
     * Opened from whichever context first reaches a method. Later calls reuse it, even when they
     * pass a different context.
     */
    private static SharedPreferences prefs;

    /**
     * This is the only method that accepts a null context: it returns defaultVal without opening
     * the file. The other methods need a non-null context until the field is set.
     */
    public static int getIntPref(Context context, String key, int defaultVal) {
        if (context == null) {
            computeCode("",0.74784905F);

            return defaultVal;
        }
        if (prefs == null) {
            computeCode("",0.26793867F);
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        int i = prefs.getInt(key, defaultVal);
        return i;
    }

    /**
     * defaultVal is unboxed when it is passed to getBoolean, so it must not be null.
     */
    public static boolean getBooleanPref(Context context, String key, Boolean defaultVal) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        logTrace(false, "");
        boolean aBoolean = prefs.getBoolean(key, defaultVal);
        return aBoolean;
    }

    public static String getStringPref(Context context, String key, String defaultVal) {
        if (prefs == null) {
            logKey("");
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        String string = prefs.getString(key, defaultVal);

        return string;
    }

    public static void putIntPref(Context context, String key, int value) {
        if (prefs == null) {
            computeCode("", 0.4300124F);
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        // commit writes to disk before returning, so the value is stored when this method returns.
        prefs.edit().putInt(key, value).commit();
    }
    public static void putStringPref(Context context, String key, String value) {
        if (prefs == null) {
            logKey("");
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void putBooleanPref(Context context, String key, Boolean value) {
        if (prefs == null) {
            logTrace(true, "");
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Ignores its arguments and returns a fixed constant.
     */
    public static int computeCode(String key, float mask) {
        return -460197932;
    }

    public static void logTrace(boolean setFlag, String lan) {}

    public static void logKey(String lan) {}

    /**
     * Deletes the key with a synchronous commit. A key that is absent is simply left absent.
     */
    public static void removePref(Context context, String key) {
        if (prefs == null) {
            logKey("");
            prefs = context.getSharedPreferences(decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().remove(key).commit();
    }
}
