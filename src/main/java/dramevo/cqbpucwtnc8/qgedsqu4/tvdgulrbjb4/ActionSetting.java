/*
 * Holds what an action needs: a url, a name, extra JSON data, and packageName, which Gson fills
 * from the JSON key "package" because that word is reserved in Java.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    public static boolean isSettingEnabled(double ratio, int hour, boolean flag, String key) {
        return true;
    }

    public String url;
    public String name;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;
}
