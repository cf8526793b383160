package app.webbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ads2.JsonUtils;

import com.google.gson.reflect.TypeToken;

/**
 * The message router of {@link JsBridge} for an X5 WebView (the browser pages). The page posts
 * {@code {"selector", "payload" (Base64 JSON), "callback_id"}} to {@code window.JsRouter.postMessage};
 * the handler registered for the selector answers through its UrlRequest, and the answer reaches
 * the page as {@code window.JsRouter.onMessage({"callback_id", "data"})}. A page's answer to a
 * native {@link #call} comes back as {@code {"request_id", "data"}}.
 */
public class JsRouter {
    public static final String NAME = "JsRouter";

    private final WebView webView;
    public final Context context;
    public final HashMap<String, JsHandler> handlers = new HashMap<>();
    public final HashMap<String, UrlRequest> callbacks = new HashMap<>();
    private int callbackCounter = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public JsRouter(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    public void register(String selector, JsHandler handler) {
        handlers.put(selector, handler);
    }

    /** A new page starts: answers still owed to the old page are dropped. */
    public void reset() {
        synchronized (callbacks) {
            callbacks.clear();
        }
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        if (message == null) {
            return;
        }
        Map<String, Object> map = JsonUtils.fromJsonType(message, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (map == null) {
            return;
        }
        Object requestId = map.get("request_id");
        if (requestId != null) {
            UrlRequest callback;
            synchronized (callbacks) {
                callback = callbacks.remove(requestId.toString());
            }
            if (callback != null) {
                callback.call((Map<String, Object>) map.get("data"));
            }
            return;
        }
        Object callbackId = map.get("callback_id");
        UrlRequest reply = callbackId == null ? data -> { } : data -> send(callbackId.toString(), data);
        JsHandler handler = handlers.get(String.valueOf(map.get("selector")));
        if (handler == null) {
            return;
        }
        Object payload = map.get("payload");
        Map<String, Object> params = payload == null ? new HashMap<>()
                : JsonUtils.fromJsonType(new String(Base64.decode(payload.toString(), Base64.DEFAULT), "UTF-8"),
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
        handler.handle(params, reply);
    }

    /** Calls the page's handler of {@code selector}; its answer goes to {@code callback}. */
    public void call(String selector, Map<String, Object> params, UrlRequest callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("selector", selector);
        if (params != null) {
            request.put("data", params);
        }
        if (callback != null) {
            String id;
            synchronized (callbacks) {
                id = "native_" + (++callbackCounter);
                callbacks.put(id, callback);
            }
            request.put("request_id", id);
        }
        dispatch(request);
    }

    private void send(String callbackId, Map<String, Object> data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("callback_id", callbackId);
        answer.put("data", data);
        dispatch(answer);
    }

    private void dispatch(Map<String, Object> message) {
        String script = "window." + NAME + " && window." + NAME + ".onMessage && window." + NAME
                + ".onMessage(" + JSONObject.quote(new JSONObject(message).toString()) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
