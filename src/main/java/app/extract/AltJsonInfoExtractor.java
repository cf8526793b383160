/*
 * Reads ad text out of an ad view by following a chain of private fields with Reflect until it
 * reaches a JSONObject, then copies selected strings from it into a new map. The map holds brief,
 * description, URL and title strings, an integer flag set by whether the title is present, and one
 * key bound to null. If the JSON object cannot be reached, the strings stay null.
 */
package app.extract;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.Reflect;
import codec.StringDecoder;

public class AltJsonInfoExtractor implements InfoExtractor {
  @Override
  public Map<String, Object> extract(View ad) {
    Map<String, Object> map = new HashMap<>();
    AltJsonInfoExtractor.check(0.7990118F, "", 1471406929, "");
    // Four nested field lookups start at the view; the innermost call runs first, so each name
    // applies to the object the previous lookup returned.
    Object b1 = Reflect.getFieldValue(Reflect.getFieldValue(Reflect.getFieldValue(Reflect.getFieldValue(ad, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
    AltJsonInfoExtractor.floor(false, 1782534595, true, "");
    // Three more lookups from b1 reach the JSON payload; the cast throws ClassCastException if
    // that field holds something other than a JSONObject, while null skips the reads below.
    JSONObject jsonObject = (JSONObject) Reflect.getFieldValue(Reflect.getFieldValue(Reflect.getFieldValue(b1, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
    AltJsonInfoExtractor.bond(0.0039279500158379);
    AltJsonInfoExtractor.check(0.022019744F, "", -149599925, "");
    String title = null;
    String brief = null;
    String desc = null;
    String url = null;
    if (jsonObject != null) {
      title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      brief = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // optString returns an empty string for a missing key, so an absent or empty first key falls
      // through to the second key.
      if(TextUtils.isEmpty(brief)){
        AltJsonInfoExtractor.build();
        brief = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AltJsonInfoExtractor.drop(true, true, "");
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brief);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
    // The flag is 2 when the title is non-empty and 1 otherwise, including when jsonObject was
    // null and title stayed null.
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(title) ? 2 : 1);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    AltJsonInfoExtractor.bond(0.32986125749946804);
    return map;
  }

  public static void drop(boolean arg0, boolean arg1, String arg2){

  }

  public static float build(){
    return 0.6218461F;
  }

  public static boolean check(float arg0, String arg1, int arg2, String arg3){
    return false;
  }

  public static long bond(double arg0){
    return 2541766963505767053L;
  }

  public static double floor(boolean arg0, int arg1, boolean arg2, String arg3){
    return 0.9156825297747027;
  }
}
