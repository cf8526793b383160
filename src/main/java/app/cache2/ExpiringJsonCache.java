/*
 * Keeps one process-wide JSON object that carries its own expiry time, and serves it from memory,
 * then from MMKV storage, then from an HTTP GET. Both fetch methods follow that order. A live
 * in-memory copy or an unexpired stored copy answers the callback at once. Otherwise the callback
 * joins a shared pending list, and one request starts unless a request is already running. When
 * that request finishes, every pending callback receives the current cache, then the list and the
 * loading flag reset; a successful non-empty response is stamped with an expiry and persisted
 * first.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.app.core.login.LoginManager;
import sdk.platform.common.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.checkin.AdTextHelper;

@Deprecated
public class ExpiringJsonCache {
    /**
     * Eager singleton, so the cache, the loading flag and the pending list are shared by every
     * caller.
     */
    private static final ExpiringJsonCache INSTANCE = new ExpiringJsonCache();

    /**
     * Last non-empty network response; null until one arrives, and never set from storage.
     */
    private JSONObject cache;

    /**
     * True while a request is in flight; it is set before sending and cleared in onFinish, so
     * overlapping fetches share one request.
     */
    private boolean loading;

    /**
     * Callbacks waiting for the in-flight request; each is queued at most once, and the list is
     * emptied after all of them are notified.
     */
    private final List<JsonCallback> callbacks;

    private ExpiringJsonCache() {
        callbacks = new ArrayList<>();
    }

    public static ExpiringJsonCache getInstance() {
        return INSTANCE;
    }

    /**
     * Answers from memory, then from storage, then from a GET on the caller's path with the app id
     * added as a parameter.
     */
    public void fetchConfig(String path, JsonCallback callback) {
        if (isNotExpired(cache)) {
            if (callback != null) {
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(cache);
            }
            return;
        }

        // A stored copy goes to the callback but is not assigned to cache, so later calls read
        // storage again until a network result arrives.
        JSONObject local = loadFromStorage();

        if (local != null) {
            if (callback != null) {
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(local);
            }
            return;
        }

        if (callback != null) {
            // A callback already in the list is not added again, so it is notified once per
            // request.
            if (callbacks.contains(callback)) return;

            callbacks.add(callback);
        }

        // Later callers only queue their callback, and the running request notifies them.
        if (loading) return;

        loading = true;

        HttpRequest.get(AdTextHelper.getAdFooter(), path).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getAppConfig().getAppId()).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Runs whether or not the request succeeded; callbacks receive whatever cache
                // holds, which is unchanged, and possibly null or expired, when no non-empty
                // result was stored.
                for (JsonCallback callback : callbacks) {
                    callback.onResult(cache);
                }
                callbacks.clear();
                loading = false;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Null or empty responses are ignored, which keeps the previous cache.
                if (result != null && result.length() > 0) {
                    cache = result;
                    saveWithExpiry(cache);
                }
            }
        });
    }

    /**
     * Same flow as fetchConfig, but the request path is a fixed decoded string. It shares the
     * cache, the pending list and the loading flag, so a request started by either method answers
     * callers of both.
     */
    public void fetchCached(JsonCallback callback) {
        if (isNotExpired(cache)) {
            if (callback != null) {
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(cache);
            }
            return;
        }

        JSONObject local = loadFromStorage();
        if (local != null) {
            if (callback != null) {
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(local);
            }
            return;
        }

        if (callback != null) {
            if (callbacks.contains(callback)) return;

            callbacks.add(callback);
        }

        if (loading) return;

        loading = true;

        HttpRequest.get(AdTextHelper.getAdFooter(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getAppConfig().getAppId()).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // results unused
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (JsonCallback callback : callbacks) {
                    callback.onResult(cache);
                }
                callbacks.clear();
                loading = false;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null && result.length() > 0) {
                    cache = result;
                    saveWithExpiry(cache);
                }
            }
        });
    }

    /**
     * Stamps the response with an absolute expiry in milliseconds, then writes it to MMKV as a
     * string.
     */
    private void saveWithExpiry(JSONObject result) {
        try {
            long expire = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing field reads as 0, so the default applies; for example, at now = 1,000,000
            // ms the expiry becomes 1,000,000 + 43,200,000 = 44,200,000.
            if (expire <= 0) {
                // default lifetime of 12 hours
                expire = System.currentTimeMillis() + 12 * 3600_000L;
            }
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expire);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The object is stored even if stamping threw; a copy without a usable expiry then reads
        // as expired.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), result.toString());
    }

    /**
     * Returns the stored object only when it parses and has not expired; empty, malformed or
     * expired data yields null.
     */
    private synchronized JSONObject loadFromStorage() {
        String getStr = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(getStr)) {
            try {
                JSONObject cb = new JSONObject(getStr);

                if (isNotExpired(cb)) {
                    return cb;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private boolean isNotExpired(JSONObject result) {
        if (result != null && result.length() > 0) {
            // optLong gives 0 for a missing or unparsable field, so such objects count as expired.
            long exp = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The comparison is strict, so an expiry equal to the current time already counts as
            // expired.
            return exp > System.currentTimeMillis();
        }

        return false;
    }
}
