/*
 * Follows three private fields from an ad view to a JSONObject and copies its title, description
 * and content strings into a new map, plus an image string from a nested object. The content
 * string also sets an integer flag stored alongside them. A missing object leaves the matching
 * values null rather than raising.
 */
package app.extract;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.Reflect;
import codec.StringDecoder;

public class JsonInfoExtractor implements InfoExtractor {

    @Override
    public Map<String, Object> extract(View ad2) {
        Map<String, Object> map = new HashMap<>();
        JsonInfoExtractor.blank("");
        // The innermost lookup runs first on the view; a JSONObject is expected at the end of the
        // chain, and any other type makes the cast throw.
        JSONObject jsonObject = (JSONObject) Reflect.getFieldValue(Reflect.getFieldValue(Reflect.getFieldValue(ad2, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonInfoExtractor.tree("", -304451410);
        JsonInfoExtractor.place(0.1073140484390428, -1959802517);
        String title = null;
        String desc = null;
        String content = null;
        String  image= null;
        if (jsonObject != null) {
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            content = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // optJSONObject returns null when the key is absent or not an object, which leaves
            // image null.
            JSONObject info = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsonInfoExtractor.blank("");
            if (info != null) {
              image=info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
              // An empty first image key falls back to a second key in the same nested object.
              if(TextUtils.isEmpty(image)){
                image = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
            }
        }
        JsonInfoExtractor.length(381014541593912348L);

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
        // For example, content "abc" stores 2, while empty or null content stores 1.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(content) ? 2 : 1);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), image);
        JsonInfoExtractor.tree("", 1790073964);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        return map;
    }

    public static String blank(String arg0){
        return "";
    }

    public static double length(long arg0){
        return 0.7556255814196535;
    }

    public static long tree(String arg0, int arg1){
        return -8801807182758855945L;
    }

    public static long place(double arg0, int arg1){
        return 8201438061364139995L;
    }
}
