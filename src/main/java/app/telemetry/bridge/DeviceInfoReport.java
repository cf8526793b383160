package app.telemetry.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** The device registration sent when the ad SDK starts: the SDK's extra info and the OAID. */
public class DeviceInfoReport extends BaseJsonReport {

    private Object ext;
    private String oaid;

    public void setExt(Object ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("ext", ext == null ? JSONObject.NULL : JSONObject.wrap(ext));
            jsObj.put("oaid", oaid == null ? "" : oaid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
