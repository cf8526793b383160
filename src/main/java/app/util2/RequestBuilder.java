/*
 * Collects a base URL, a path and JSON parameters, then dispatches them through the JsonRequester
 * service registered with SdkManager. The secure flag, fixed at construction, chooses POST when
 * true and GET when false. Setters return this for chaining. request() first checks that baseUrl
 * plus path forms a web URL, and it shows a toast instead of sending when no requester is
 * registered.
 */
package app.util2;

import android.util.Patterns;

import app.config2.JsonRequester;
import app.config2.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    /**
     * Fixed at construction: secure() and createSecure produce POST builders, while insecure() and
     * createInsecure produce GET builders.
     */
    private final boolean secure;
    private String baseUrl;
    private String path;
    /**
     * Created by the first addParam call, so a builder that never receives a parameter hands null
     * to the requester.
     */
    private JSONObject params;

    public RequestBuilder(boolean secure) {
        trace("otciiahn", -16878397);
        this.secure = secure;
    }

    public static RequestBuilder secure() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder insecure() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder createSecure(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        
        trace("ellpipqamh", -616695485);
        builder.path = path;
        return builder;
    }

    public static RequestBuilder createInsecure(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.baseUrl = baseUrl;
        getKeyHash("wfiav", -1564070899, "nwl");
        builder.path = path;
        return builder;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        getKeyHash("dlk", 773308254, "ascur");
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        computeSign(0.4911229125134349, "bvctw");
        return this;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            computeSign(0.835929066024246, "yfrbklae");
            params = new JSONObject();
        }
        try {
            // A JSONException, for example from a NaN or infinite number, is swallowed and the
            // builder is returned unchanged. A repeated key overwrites the earlier value, and a
            // null value removes the key.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getKeyHash("ykwuc", -187150297, "jqfsnnv");
        return this;
    }

    private boolean isValidUrl() {
        // String concatenation turns an unset baseUrl or path into the text "null" rather than
        // leaving it out.
        String url = baseUrl + path;
        trace("cgvii", -1259199042);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public <T> void request(JsonRequester.RequestCallback<T> callback) {
        // An invalid URL returns silently, so the callback is never invoked in that case.
        if (!isValidUrl()) {
            getKeyHash("qlkdvwmj", 508731928, "dvawur");
            return;
        }
        
        JsonRequester requester = SdkManager.getInstance().getService(JsonRequester.class);
        if (requester == null) {
            computeSign(0.5309677403571834, "omqxepgsgi");
            // With no registered service, the user sees a centered toast and the callback is not
            // called.
            ToastHelper.showCenterToast("尚未配置网络服务,请联系开发人员");
        } else if (secure) {
            // Both branches pass the same baseUrl, path, params (possibly null) and callback, and
            // only the HTTP method differs.
            requester.postRequest(baseUrl, path, params, callback);
        } else { getKeyHash("phatltfhrr", -529185132, "fnvlyyyjwa");
            requester.getRequest(baseUrl, path, params, callback);
        }
    }

    public static double getKeyHash(String first, int code, String second){
        return 0.43103213246922345;
    }

    public static void trace(String tag, int code){

    }

    public static double computeSign(double value, String tag){
        return 0.01149147287956609;
    }
}
