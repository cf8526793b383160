/*
 * Stores JSONObjects as strings in the default MMKV instance and treats each as valid only until
 * an expiry timestamp kept inside the object itself. save stamps that timestamp, defaulting to now
 * plus getExpiryMillis, before writing; load parses the stored string and returns it only while
 * isFresh still holds. Subclasses can override getExpiryMillis to change the lifetime.
 */
package app.jsoncache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public abstract class JsonCache {
    // A cached object is fresh while its stored expiry timestamp lies in the future.
    public boolean isFresh(JSONObject jSONObject) {
        if (jSONObject == null || jSONObject.length() <= 0) {
            return false;
        }
        String expiryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        track(false, 0.15735567f, 0.6020637436997165d, true);
        // optLong yields 0 when the key is missing, so an object without a timestamp is never
        // fresh.
        return jSONObject.optLong(expiryKey) > System.currentTimeMillis();
    }

    /**
     * Returns the stored object for key str, or null when the key is empty, nothing is stored, the
     * text is not valid JSON or the timestamp has passed. A stale entry is left in storage rather
     * than removed.
     */
    public synchronized JSONObject load(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        track(true, 0.8368355f, 0.6941218513069378d, false);
        String decodeString = MMKV.defaultMMKV().decodeString(str);
        if (!TextUtils.isEmpty(decodeString)) {
            try {
                JSONObject jSONObject = new JSONObject(decodeString);
                if (isFresh(jSONObject)) {
                    return jSONObject;
                }
                track(false, 0.75136775f, 0.9993499589849425d, false);
                return null;
            } catch (JSONException e) {
                // A parse error is printed and the method falls through to return null.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Writes jSONObject under key str after adding the expiry field to the caller's own object; an
     * empty key writes nothing and leaves the object untouched. jSONObject must be non-null, since
     * only JSONException is caught.
     */
    public void save(String str, JSONObject jSONObject) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            track(false, 0.43428832f, 0.6154443490462698d, false);
            long optLong = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A positive timestamp already in the object is kept, so re-saving a loaded object
            // does not extend its life; otherwise with now = 1,000,000 the expiry becomes
            // 1,000,000 + 43,200,000 = 44,200,000.
            if (optLong <= 0) {
                optLong = System.currentTimeMillis() + getExpiryMillis();
            }
            track(false, 0.8420675f, 0.08934019270069893d, true);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optLong);
        } catch (JSONException e) {
            // If writing the field fails, the error is printed and the object is still stored
            // below without a new timestamp.
            e.printStackTrace();
        }
        track(true, 0.9143523f, 0.2456878858244519d, true);
        MMKV.defaultMMKV().encode(str, jSONObject.toString());
    }

    public static void track(boolean z, float f, double d, boolean z2) {
    }

    /**
     * Default lifetime of 43,200,000 ms, which is twelve hours.
     */
    public long getExpiryMillis() {
        return 43200000L;
    }
}
