package app.ads2;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Iterator;

/** A page's request parameters completed with the app's device parameters (DeviceParams). */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    /** The page's JSON with the device parameters added, as JSON text. */
    public static String formatParams(String json) {
        return DeviceParams.buildRequestJson(json);
    }

    /** The same parameters as a URL query string ({@code k=v&k2=v2}, values URL-encoded). */
    public static String formatParams2(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject params = new JSONObject(formatParams(json));
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
