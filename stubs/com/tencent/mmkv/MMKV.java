// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the real AAR's native code does not load on the JVM.
// A small working replacement on SharedPreferences (one preferences file per MMKV id) with only the
// members the app calls. Values written before initialize(Context) are held in memory and moved into
// the preferences file once the context is known; a new initialize switches every instance to the new context.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static volatile Context appContext;

    private final String mmapId;
    private final Map<String, Object> pending = new HashMap<>();
    private SharedPreferences prefs;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            for (MMKV kv : INSTANCES.values()) {
                synchronized (kv) {
                    kv.prefs = null;
                }
            }
            return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        }
    }

    /**
     * Real MMKV throws IllegalStateException when this is called before initialize, while this
     * stub returns an instance anyway.
     */
    public static MMKV defaultMMKV() {
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(DEFAULT_ID);
            if (kv == null) {
                kv = new MMKV(DEFAULT_ID);
                INSTANCES.put(DEFAULT_ID, kv);
            }
            return kv;
        }
    }

    /** The preferences file once initialize has run, after moving any values held in memory into it. */
    private SharedPreferences store() {
        if (prefs == null && appContext != null) {
            prefs = appContext.getSharedPreferences(mmapId, Context.MODE_PRIVATE);
            if (!pending.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                for (Map.Entry<String, Object> e : pending.entrySet()) {
                    put(editor, e.getKey(), e.getValue());
                }
                editor.apply();
                pending.clear();
            }
        }
        return prefs;
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
    }

    private synchronized boolean write(String key, Object value) {
        SharedPreferences sp = store();
        if (sp == null) {
            pending.put(key, value);
        } else {
            SharedPreferences.Editor editor = sp.edit();
            put(editor, key, value);
            editor.apply();
        }
        // This always returns true here, even when nothing reaches the file yet, whereas real MMKV
        // returns false when a write fails.
        return true;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T read(String key, T defaultValue, Class<T> type) {
        SharedPreferences sp = store();
        Object value = sp == null ? pending.get(key) : sp.getAll().get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    public boolean encode(String key, boolean value) {
        return write(key, value);
    }

    public boolean encode(String key, int value) {
        return write(key, value);
    }

    public boolean encode(String key, long value) {
        return write(key, value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return write(key, value);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return read(key, defaultValue, Boolean.class);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = read(key, null, Object.class);
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).intValue();
        }
        return defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = read(key, null, Object.class);
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return read(key, defaultValue, String.class);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public synchronized void removeValueForKey(String key) {
        SharedPreferences sp = store();
        if (sp == null) {
            pending.remove(key);
        } else {
            sp.edit().remove(key).apply();
        }
    }
}
