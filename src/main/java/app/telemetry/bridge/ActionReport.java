/*
 * Collects one ad-SDK call's facts through setters and writes them into the inherited jsObj when
 * toJsonObj runs; the base class's toString goes through that method too. Every key is put again
 * on each call, so the latest setter values win.
 */
package app.telemetry.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** One ad-SDK call as ActionTracker reports it to the app's own server. */
public class ActionReport extends BaseJsonReport {

    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String codeId;
    private String extValue;
    /**
     * ecpm starts at "0" and requestId at "", so these two keys carry a value even if never set;
     * the other strings start as null.
     */
    private String ecpm = "0";
    private String source;
    private String requestId = "";
    private int loadSecond;
    private Map<String, Object> collectInfo;
    private boolean playAgain;

    public void setActionId(String actionId) { this.actionId = actionId; }

    public void setTaskId(String taskId) { this.taskId = taskId; }

    public void setClassName(String className) { this.className = className; }

    public void setMethodName(String methodName) { this.methodName = methodName; }

    public void setParamValue(String paramValue) { this.paramValue = paramValue; }

    public void setReturnValue(String returnValue) { this.returnValue = returnValue; }

    public void setCode(String code) { this.code = code; }

    public void setPlatform(String platform) { this.platform = platform; }

    public void setCodeId(String codeId) { this.codeId = codeId; }

    public void setExtValue(String extValue) { this.extValue = extValue; }

    public void setEcpm(String ecpm) { this.ecpm = ecpm; }

    public void setSource(String source) { this.source = source; }

    public void setRequestId(String requestId) { this.requestId = requestId; }

    public void setLoadSecond(int loadSecond) { this.loadSecond = loadSecond; }

    public void setCollectInfo(Map<String, Object> collectInfo) { this.collectInfo = collectInfo; }

    public void setPlayAgain(boolean playAgain) { this.playAgain = playAgain; }

    @Override
    public JSONObject toJsonObj() {
        try {
            // With org.json, putting a null value removes the key, so a string field that was
            // never set is absent from the report rather than written as null.
            jsObj.put("actionId", actionId);
            jsObj.put("taskId", taskId);
            jsObj.put("className", className);
            jsObj.put("methodName", methodName);
            jsObj.put("paramValue", paramValue);
            jsObj.put("returnValue", returnValue);
            jsObj.put("code", code);
            jsObj.put("platform", platform);
            jsObj.put("codeId", codeId);
            jsObj.put("extValue", extValue);
            jsObj.put("ecpm", ecpm);
            jsObj.put("source", source);
            jsObj.put("requestId", requestId);
            jsObj.put("loadSecond", loadSecond);
            // The map is copied into a nested JSONObject so it is written as an object; a null map
            // leaves the key out entirely.
            jsObj.put("collectInfo", collectInfo == null ? null : new JSONObject(collectInfo));
            jsObj.put("playAgain", playAgain);
        } catch (JSONException e) {
            // A JSONException stops the remaining puts, but the object built up to that point is
            // still returned.
            e.printStackTrace();
        }
        // Returns the shared jsObj itself, so a caller that changes it changes this report's later
        // output too.
        return jsObj;
    }
}
