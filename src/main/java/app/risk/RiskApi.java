package app.risk;

import com.google.gson.Gson;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;
import app.ad.model.DeviceEnvInfo;
import app.checkin.AdTextHelper;
import network.NetCallback;

/**
 * The app server's risk-control endpoints (POST, JSON body, answered with the raw JSON body):
 * device environment, device token, phone token, risk reports and the server's risk state.
 */
public final class RiskApi {
    public static final String PATH_QUERY_COUNT = "/risk/count/query";
    public static final String PATH_SUBMIT_COUNT = "/risk/count/submit";
    public static final String PATH_SUBMIT = "/risk/submit";
    public static final String PATH_STATUS = "/risk/status";
    public static final String PATH_ENV = "/risk/env";
    public static final String PATH_DEVICE = "/risk/device/verify";
    public static final String PATH_PHONE = "/risk/phone/verify";
    public static final String PATH_REPORT = "/risk/report";

    private RiskApi() {
    }

    public interface ResponseCallback {
        void onSuccess(String body);

        void onError(int code, String message, String extra);
    }

    public static final class Client {
        private static final Client INSTANCE = new Client();

        public static Client getInstance() {
            return INSTANCE;
        }

        private void post(String path, JSONObject body, ResponseCallback cb) {
            AdManager2.getInstance().post(AdTextHelper.getAdLabel(), path, body, new NetCallback() {
                @Override
                public void onSuccess(String response) {
                    if (cb != null) {
                        cb.onSuccess(response);
                    }
                }

                @Override
                public void onError(int statusCode, String response, String msg) {
                    if (cb != null) {
                        cb.onError(statusCode, response, msg);
                    }
                }
            });
        }

        private static JSONObject of(String key, Object value) {
            JSONObject obj = new JSONObject();
            try {
                obj.put(key, value);
            } catch (JSONException ignored) {
            }
            return obj;
        }

        /** The server's count of reports for this device: {data: {count, time}}. */
        public void queryCount(JSONObject params, ResponseCallback cb) {
            post(PATH_QUERY_COUNT, params, cb);
        }

        /** Adds one report to the count: {data: {count}}. */
        public void submitRiskCount(JSONObject params, ResponseCallback cb) {
            post(PATH_SUBMIT_COUNT, params, cb);
        }

        /** Reports a risk; code 0 means the device is now blocked. */
        public void submitRisk(JSONObject params, ResponseCallback cb) {
            post(PATH_SUBMIT, params, cb);
        }

        /** {data: {blocked}} for the device hash. */
        public void queryRiskStatus(JSONObject params, ResponseCallback cb) {
            post(PATH_STATUS, params, cb);
        }

        /** The device environment; the answer says whether the device token is to be checked. */
        public void checkEnv(DeviceEnvInfo envInfo, ResponseCallback cb) {
            JSONObject body;
            try {
                body = new JSONObject(new Gson().toJson(envInfo));
            } catch (JSONException e) {
                body = new JSONObject();
            }
            post(PATH_ENV, body, cb);
        }

        public void verifyDevice(SecurityToken token, ResponseCallback cb) {
            JSONObject body = of("token", token == null ? null : token.token);
            try {
                body.put("code", token == null ? -1 : token.code);
            } catch (JSONException ignored) {
            }
            post(PATH_DEVICE, body, cb);
        }

        public void verifyPhoneToken(String token, ResponseCallback cb) {
            post(PATH_PHONE, of("token", token), cb);
        }

        /** A report with no answer awaited. */
        public void report(String event, JSONObject data) {
            JSONObject body = of("event", event);
            try {
                body.put("data", data);
            } catch (JSONException ignored) {
            }
            post(PATH_REPORT, body, null);
        }
    }
}
