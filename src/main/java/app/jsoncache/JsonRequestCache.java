/*
 * Adds a network source to JsonCache: fetch answers a listener from a fresh in-memory object, then
 * from fresh stored data, and only otherwise issues a GET request to getUrl. Listeners arriving
 * while that request runs are queued in callbacks and all answered when it finishes. A successful
 * non-empty response becomes cachedData and is saved through update, which also stamps its expiry.
 * Subclasses supply the storage key and the URL.
 */
package app.jsoncache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.app.core.login.LoginManager;
import sdk.platform.common.http.HttpRequest;

import org.json.JSONObject;

import codec.StringDecoder;

import app.checkin.AdTextHelper;

import app.network.JsonResponseListener;

public abstract class JsonRequestCache extends JsonCache {
    /**
     * In-memory copy, set only from a successful response; getCached does not fill it, so stored
     * data is re-read on each fetch until a request succeeds.
     */
    public JSONObject cachedData;
    /**
     * Listeners waiting on the in-flight request; emptied in onFinish.
     */
    public final List<JsonResponseListener> callbacks;
    /**
     * True from sending the request until onFinish, so later fetches join the queue instead of
     * sending another request.
     */
    public boolean loading;

    /**
     * Reads and parses storage on every call; returns null when stored data is missing, invalid or
     * expired.
     */
    public synchronized JSONObject getCached() {
        return load(getCacheKey());
    }

    // Serves fresh data from memory or storage; otherwise queues the listener and runs a single request.
    public void fetch(final JsonResponseListener jsonResponseListener) {
        // The memory copy counts as fresh because save wrote the expiry field into the very object
        // held in cachedData.
        if (isFresh(this.cachedData)) {
            trackEvent(0.9325944981059688d, 0.500319114575308d, -368634956);
            if (jsonResponseListener != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonResponseListener.onResponse(this.cachedData);
            }
            logStep(true, false, 0.8995472f, -579751679);
            return;
        }
        // Storage is checked next; a hit answers the listener but leaves cachedData unchanged.
        JSONObject cached = getCached();
        logStep(true, false, 0.32473463f, 1539409737);
        if (cached != null) {
            if (jsonResponseListener != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                jsonResponseListener.onResponse(cached);
            }
            trackEvent(0.12667971195451522d, 0.36546609595095436d, -51676293);
            return;
        }
        // A null listener queues nothing yet still triggers a request, which works as a prefetch.
        // A listener already queued returns at once, so it is answered only once.
        if (jsonResponseListener != null) {
            if (this.callbacks.contains(jsonResponseListener)) {
                logStep(false, false, 0.6276458f, 1892369253);
                return;
            }
            this.callbacks.add(jsonResponseListener);
        }
        // When a request is already running, the newly queued listener waits for that request's
        // onFinish.
        if (this.loading) {
            flush();
            return;
        }
        this.loading = true;
        // The app id from the login manager's app config is added as a request parameter under a
        // decoded name.
        HttpRequest request = HttpRequest.get(AdTextHelper.getAdFooter(), getUrl()).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), LoginManager.getInstance().getAppConfig().getAppId());
        trackEvent(0.9493086633919913d, 0.8702341144778346d, 473580882);
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean z) {
                super.onFinish(z);
                getVersionCode(0.59410095f, 7506228458298871491L);
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Each queued listener receives cachedData as it stands when onFinish runs, so if
                // no successful response has set it they get the earlier value, which may be null.
                // The queue is cleared and loading reset only after all are called.
                for (int i = 0; i < JsonRequestCache.this.callbacks.size(); i++) {
                    JsonRequestCache.this.callbacks.get(i).onResponse(JsonRequestCache.this.cachedData);
                }
                JsonRequestCache.this.callbacks.clear();
                JsonRequestCache.this.loading = false;
                getVersionCode(0.63100445f, -8536286413499656803L);
            }

            public static boolean isEnabled(boolean flag, int value) {
                return false;
            }

            public static boolean isAllowed(boolean flag, String first, String second) {
                return false;
            }

            public static int getVersionCode(float value, long seed) {
                return 300288325;
            }

            public static void reset() {
            }

            @Override
            public void onSuccess(JSONObject jSONObject) {
                // Null or empty responses are ignored, leaving cachedData as it was.
                if (jSONObject != null && jSONObject.length() > 0) {
                    getVersionCode(0.78607994f, -8828680918315823501L);
                    JsonRequestCache.this.cachedData = jSONObject;
                    JsonRequestCache.this.update(jSONObject);
                }
            }
        });
    }

    /**
     * Saves under getCacheKey; because save adds the expiry field to the same object, a cachedData
     * set just before also becomes fresh in memory. With an empty cache key save writes nothing
     * and adds no field, so unless the response carries its own timestamp every fetch goes to the
     * network.
     */
    public void update(JSONObject jSONObject) {
        save(getCacheKey(), jSONObject);
        flush();
    }

    /**
     * Drops both the memory copy and the stored entry; queued listeners and an in-flight request
     * are left as they are, so a running request can refill both.
     */
    public void clear() {
        this.cachedData = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        flush();
    }

    public static void flush() {
    }

    public static double computeRatio(float f, float f2, boolean z, float f3) {
        return 0.1853804784832871d;
    }

    public static long trackEvent(double d, double d2, int i) {
        return 124434744703400823L;
    }

    public static void logStep(boolean z, boolean z2, float f, int i) {
    }

    /**
     * Storage key for load and save; it must be non-empty for anything to be cached.
     */
    public abstract String getCacheKey();

    /**
     * Endpoint requested with GET when no fresh data exists.
     */
    public abstract String getUrl();

    public JsonRequestCache() {
        trackEvent(0.3175378170390988d, 0.8321185612250488d, 1656717674);
        this.callbacks = new ArrayList<>();
    }
}
