package adinfo;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad slot that a page asks its host to show over it: the type ("banner" or "feed"), the ad
 * code, where it goes (page pixels), and whether the slot is to be removed. After the ad shows,
 * the host sets its measured size and hands {@link #toString()} back to the page.
 */
public class AdInfo {
    public String adType;
    public String adCode;
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean hidden;

    public static AdInfo fromJson(String json) {
        AdInfo info = new AdInfo();
        try {
            JSONObject obj = new JSONObject(json);
            info.adType = obj.optString("adType", "");
            info.adCode = obj.optString("adCode", "");
            info.x = obj.optInt("x");
            info.y = obj.optInt("y");
            info.width = obj.optInt("width");
            info.height = obj.optInt("height");
            info.hidden = obj.optBoolean("hidden");
        } catch (JSONException | NullPointerException e) {
            return null;
        }
        return info;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("adType", adType);
            obj.put("adCode", adCode);
            obj.put("x", x);
            obj.put("y", y);
            obj.put("width", width);
            obj.put("height", height);
            obj.put("hidden", hidden);
        } catch (JSONException ignored) {
        }
        return obj.toString();
    }
}
