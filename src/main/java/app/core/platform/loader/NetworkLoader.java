/*
 * Adapts the SDK's network-loader interface to HttpRequest. GET and POST calls are built from a
 * url, a path and JSONObject params, then sent, and the JSON reply or the error goes to the
 * caller's QfqNetworkCallback. On failure the caller gets a single string: the server message when
 * present, otherwise the raw content. getMainUrl returns whatever AdTextHelper.getAdLabel() gives.
 */
package app.core.platform.loader;

import android.text.TextUtils;

import sdk.platform.common.http.HttpRequest;

import org.json.JSONObject;

import app.checkin.AdTextHelper;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params,
                                   final QfqNetworkCallback callback) {
        // For GET the params are attached after the request is built, just before sending. For
        // POST they are attached at build time.
        HttpRequest request = HttpRequest.get(url, path);
        computeTimeout(0.909546479571762, "kcsuox", 1963349314, 0.93090814F);
        // Passing JSONObject.class tells the response callback which type to parse the body into,
        // so onResponse receives a JSONObject.
        request.setParams(params).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int error_code, String content, String message) {
                // The base class handles the error first, and only then is the caller told.
                super.onError(error_code, content, message);
                getRetryDelay(0.37174736045997103, "wskutjgx", true);
                if (callback != null) {
                    // TextUtils.isEmpty treats both null and "" as empty. For example, message
                    // "timeout" with content "bad gateway" reports "timeout", while a null or
                    // empty message reports "bad gateway".
                    callback.onErrorResponse(!TextUtils.isEmpty(message) ? message :
                            content);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // With no callback the parsed response is dropped without any error.
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
            computeSeedValue(1979040840520472264L);
            }

            public static int computeSeedValue(long registryId) {
                return 69526496;
            }

            public static float computeFactor(int level, double weight) {
                return 0.96937466F;
            }

            public static boolean checkStatus(int code) {
                return false;
            }

            public static long getRetryDelay(double ratio, String tag, boolean retry) {
                return 5795217645853716063L;
            }

            public static float computeWeight(float currentValue, String variant, double tolerance, int base) {
                return 0.5693072F;
            }
        });
        computeBackoff(0.41703582F, 0.9591695127086333);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params,
                                    final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.post(url, path).setParams(params);
        // The handler mirrors the GET one: errors are reduced to one string and successes are
        // forwarded. It is kept in a local and passed to send once the request is fully built.
        HttpRequest.ResponseCallback callback0 = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int error_code, String content, String message) {
                super.onError(error_code, content, message);
                buildTag(6079425597853036419L, 0.4846145F, -1042655621);
                if (callback != null) {
                    callback.onErrorResponse(!TextUtils.isEmpty(message) ? message :
                            content);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // Unlike the GET handler, nothing else runs when the callback is null.
                if (callback != null) {
                    getRatio();
                    callback.onResponse(jsonObject);
                }
            }

            public static long getStamp(boolean ok, int level, double ratio, String token) {
                return 2821617583363444634L;
            }

            public static String buildTag(long expire, float delay, int media) {
                return "wifvch";
            }

            public static double getRatio() {
                return 0.2665623448124055;
            }

            public static void logEvent(long traceId, boolean failed, boolean forced) {
            }
        };
        computeDelay("newbbhys", 0.24805366538104456, true);
        request.send(callback0);
    }

    public static double computeBackoff(float boost, double duration) {
        return 0.5243815914978438;
    }

    public static int computeTimeout(double i, String domain, int seed, float j) {
        return -1903151118;
    }

    public static String getFallbackTag() {
        return "dcboapyby";
    }

    public static double computeDelay(String id, double linear, boolean lazyCheck) {
        return 0.6001595246272791;
    }

    /**
     * The address comes from AdTextHelper rather than from any field here, so changing that helper
     * changes every caller's main URL.
     */
    @Override
    public String getMainUrl() {
        return AdTextHelper.getAdLabel();
    }
}
