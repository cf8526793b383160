package app.telemetry.bridge;

import org.json.JSONObject;

/** A report body sent to the app's own server as JSON; subclasses fill jsObj in toJsonObj. */
public abstract class BaseJsonReport {

    protected JSONObject jsObj = new JSONObject();

    public JSONObject toJsonObj() {
        return jsObj;
    }

    @Override
    public String toString() {
        return toJsonObj().toString();
    }
}
