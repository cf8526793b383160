/*
 * Links native code with a page in a WebView through JSON messages. Native code sends requests
 * with call, which stores any callback under a numbered id. dispatchToPage turns every outgoing
 * message into a script and runs it on the UI thread. The page replies or starts its own requests
 * through postMessage, and handleMessage either completes a stored callback or routes the request
 * by selector to a handler added with addHandler. injectScripts loads two asset scripts and
 * repeats itself every 200 ms while checkPageReady sees an empty or matching result.
 */
package app.webbridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.ads2.JsonUtils;

public class JsBridge {
    private final WebView webView;
    public BaseAdController consoleListener;
    public Context context;

    /**
     * Page-initiated requests are routed by selector to these handlers; calling addHandler again
     * with the same selector replaces the earlier handler.
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * Callbacks for native calls that are waiting for a page reply, keyed by the id built in call;
     * an entry is removed when its reply arrives.
     */
    public HashMap<String, UrlRequest> callbacks;

    /**
     * Counts the callbacks registered so far, so each id built in call is distinct for this
     * bridge; nothing resets it.
     */
    private Integer callbackCounter = 0;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        // JavaScript must be on before the page can run injected scripts or reach this object.
        webView.getSettings().setJavaScriptEnabled(true);
        // Registers this object twice with addJavascriptInterface, each time under a name from
        // StringDecoder.decode; only methods marked @JavascriptInterface, here postMessage and
        // receiveConsole, become callable from the page.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String readAsset(Context context, String str) {
        try (InputStream stream = context.getResources().getAssets().open(str);
             BufferedReader br = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder sb = new StringBuilder();
            String temp;
            // readLine drops line terminators, so the lines are joined with no separator between
            // them.
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void dispatchToPage(Map<String, Object> data) {
        JSONObject obj = new JSONObject(data);
        // The JSON text goes through a chain of replacements, including the newline, carriage
        // return and form feed characters, before it is embedded in the script text below.
        String json = obj.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The escaped JSON is placed into a format string from StringDecoder.decode to build the
        // script.
        String injectJSStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // Posting moves evaluation onto the WebView's UI thread, where WebView calls must run,
        // because this method is also reached from postMessage on the JavaScript interface thread.
        webView.post(() -> evaluateScript(injectJSStr));
    }

    private void handleMessage(String message) throws Throwable {
        if (message == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The whole message is parsed as a JSON object into a map; its fields are then read
        // through keys from StringDecoder.decode.
        Map<String, Object> map = JsonUtils.fromJsonType(message, new TypeToken<Map<String, Object>>() {
        }.getType());

        String request_id = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message carrying a request id is the page's reply to call: its callback runs with the
        // payload, and the entry is removed even when no callback was found.
        if (request_id != null) {
            UrlRequest callback = callbacks.get(request_id);
            Map<String, Object> responsePayload = (Map<String, Object>) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(responsePayload);
            }
            callbacks.remove(request_id);
            return;
        }

        String callback_id = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UrlRequest callback;
        // With a callback id, the handler's reply goes back to the page through sendCallback;
        // without one, replies are only logged.
        if (callback_id != null) {
            callback = reply -> sendCallback(callback_id, reply);
        } else {
            callback = reply -> {
                System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            };
        }

        String selector = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsHandler handler = handlers.get(selector);
        // An unknown selector is logged and dropped, and the callback is never called.
        if (handler == null) {
            String logString = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), selector);
            System.out.println(logString);
            return;
        }

        // The payload arrives as Base64 text; flag 0 is Base64.DEFAULT, and the decoded bytes
        // become a string in the platform default charset before being parsed as a map.
        String payload = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> payloadObj = JsonUtils.fromJsonType(new String(Base64.decode(payload, 0)),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        handler.handle(payloadObj, callback);
    }


    /**
     * Receives the result of evaluating the inject script; when that result is empty or equals a
     * value from StringDecoder.decode, injectScripts runs again after 200 ms, which also reloads
     * the second script.
     */
    private void checkPageReady(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.equals(url, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    /**
     * Pairs the page's callback id with the reply content, so the page gets its id back along with
     * the answer.
     */
    private void sendCallback(String callback, Map content) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        dispatchToPage(map);
    }

    /**
     * Errors thrown by evaluateJavascript are caught and only an empty line is printed.
     */
    private void evaluateScript(String js) {
        try {
            webView.evaluateJavascript(js, null);
        } catch (Throwable e) {
            System.out.println();
        }
    }

    public void call(String selector, HashMap<String, String> parameters, UrlRequest callback) {
        Map<String, Object> request = new HashMap<>();
        request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selector);
        // A null parameter map is left out of the request rather than sent as null.
        if (parameters != null) {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parameters);
        }

        if (callback != null) {
            callbackCounter += 1;
            // Example: after two earlier callbacks, the next call that has a callback stores it
            // under the decoded prefix followed by 3, and puts that id into the request for the
            // page to echo back.
            String callback_id = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callback_id, callback);
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callback_id);
        }

        dispatchToPage(request);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null)
            consoleListener.onConsole(message);
    }

    public void setConsoleListener(BaseAdController listener) {
        this.consoleListener = listener;
    }

    public void removeHandler(String selector) {
        handlers.remove(selector);
    }

    public void addHandler(String selector, JsHandler handler) {
        handlers.put(selector, handler);
    }

    /**
     * Must run on the UI thread, because it calls evaluateJavascript and loadUrl directly; retries
     * scheduled with postDelayed also run there.
     */
    public void injectScripts() {
        String injectJS = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(injectJS, this::checkPageReady);

        String loadJS = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second asset's text is appended to a prefix from StringDecoder.decode and passed to
        // loadUrl instead of evaluateJavascript.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + loadJS);
    }

    /**
     * This method and the two below return fixed values, whatever arguments they receive.
     */
    public static float sampleFloat(double value) {
        return 0.59281427F;
    }

    public static int sampleInt(boolean flag, String text, double value, int number) {
        return -1762009615;
    }

    public static boolean sampleFlag(float first, String text, float second, double value) {
        return false;
    }
}
