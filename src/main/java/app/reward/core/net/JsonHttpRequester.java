/*
 * Each request wraps the caller's typed callback in an Answer. Answer turns the transport's string
 * body into a JSONObject, checks its status, and converts its data to the callback's class before
 * making the calls described below.
 */
package app.reward.core.net;

import android.text.TextUtils;

import org.json.JSONObject;

import ads.AdManager2;
import app.config2.JsonRequester;
import network.NetCallback;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The {@link JsonRequester} service that {@link app.util2.RequestBuilder} sends its requests
 * through (registered with {@code SdkManager.registerService(JsonRequester.class, ...)}): GET or
 * POST over the app's HTTP transport ({@code ads.AdManager2}). An answer is
 * {@code {"status": 0, "msg": "", "data": ...}}; a status other than 0 is the server's refusal.
 * The callback hears, in order: onResponse (the whole answer), onExtResponse ("ext", if any), then
 * onSuccess(data) or onRawError(status, msg, answer) and onError(status, msg), and last onFinish.
 */
public class JsonHttpRequester implements JsonRequester {

    @Override
    public String getName() {
        return "json-http";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public <T> void getRequest(String url, String path, JSONObject payload, RequestCallback<T> callback) {
        // getRequest and postRequest differ only in the transport method; both send the outcome
        // through Answer.
        AdManager2.getInstance().get(url, path, payload, new Answer<>(callback));
    }

    @Override
    public <T> void postRequest(String url, String path, JSONObject payload, RequestCallback<T> callback) {
        AdManager2.getInstance().post(url, path, payload, new Answer<>(callback));
    }

    private static final class Answer<T> implements NetCallback {
        private final RequestCallback<T> callback;

        Answer(RequestCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String body) {
            JSONObject answer;
            try {
                // An empty body counts as {}. With no status the value is 0, so the request
                // succeeds with null data, or with an empty JSONObject when that is the expected
                // class.
                answer = new JSONObject(TextUtils.isEmpty(body) ? "{}" : body);
            } catch (Exception e) {
                // A body that is not JSON goes to onError with code -1. Parsing it there fails
                // again, so the exception text becomes the message, and onResponse is never
                // called.
                onError(-1, body, String.valueOf(e));
                return;
            }
            callback.onResponse(answer);
            JSONObject ext = answer.optJSONObject("ext");
            if (ext != null) {
                callback.onExtResponse(ext);
            }
            int status = answer.optInt("status", 0);
            if (status != 0) {
                fail(status, answer.optString("msg"), answer);
                return;
            }
            T data;
            try {
                data = convert(answer.opt("data"));
            } catch (Exception e) {
                // onResponse has already run at this point, so a conversion failure with code -1
                // comes after an answer that was already delivered.
                fail(-1, String.valueOf(e), answer);
                return;
            }
            callback.onSuccess(data);
            callback.onFinish(true);
        }

        @Override
        public void onError(int statusCode, String body, String msg) {
            JSONObject answer = null;
            try {
                answer = TextUtils.isEmpty(body) ? null : new JSONObject(body);
            } catch (Exception ignored) {
            }
            // A JSON error body's msg takes precedence over the transport's text: {"msg":"x"}
            // gives x, while a plain-text body gives msg.
            String text = answer != null && answer.has("msg") ? answer.optString("msg") : msg;
            fail(statusCode, text, answer);
        }

        private void fail(int code, String msg, JSONObject answer) {
            callback.onRawError(code, msg, answer);
            callback.onError(code, msg);
            callback.onFinish(false);
        }

        @SuppressWarnings("unchecked")
        private T convert(Object value) {
            Class<T> type = callback.getClazz();
            if (value == null || value == JSONObject.NULL) {
                return type == JSONObject.class ? (T) new JSONObject() : null;
            }
            // A null class, or a value already of the right class, is passed through unchanged.
            // For String, the number 5 becomes "5" and an object becomes its JSON text; anything
            // else is parsed as JSON into the class.
            if (type == null || type.isInstance(value)) {
                return (T) value;
            }
            if (type == String.class) {
                return (T) value.toString();
            }
            return QfqStringUtil.fromJson(value.toString(), type);
        }
    }
}
