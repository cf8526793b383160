/*
 * Gives page JavaScript HTTP GET and POST through the shared ApiClient instance, returning each
 * response body as a string. The remaining static methods return fixed values and ignore their
 * arguments.
 */
package app.webbridge2;

import android.webkit.JavascriptInterface;

import app.network.ApiClient;

public class HttpBridge implements HttpApi {
    /**
     * Once this object is registered on a WebView, page scripts can call it; the URL is passed to
     * ApiClient unchanged.
     */
    @JavascriptInterface
    public String doGet(String url) {
        return ApiClient.getInstance().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String data) {
        return ApiClient.getInstance().post(url, data);
    }

    public static String emptyText() {
        return "";
    }

    public static String blankText() {
        return "";
    }

    public static boolean sampleCheck(float value, int number) {
        return false;
    }

    public static void ignoreValues(float first, float second, float third) {}

    public static long sampleLong() {
        return 7855601920513687813L;
    }
}
