/*
 * Loads a model over the network and hands it to an AccountStore. load sends a request through the
 * ApiClient singleton. On success the response is parsed as JSON, converted by UpdateParser and
 * passed to account.accept when account is non-null. Parse failures and network errors are dropped
 * silently, so account is not notified in those cases.
 */
package app.tracking;

import com.ads.sdk.app.update.model.UpdateParser;

import org.json.JSONObject;

import app.network.ApiClient;
import network.NetCallback;

public class ModelFetcher implements ModelCallback {

    @Override
    public void load(final AccountStore account) {
        ApiClient.getInstance().request(new NetCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    weight();
                    UpdateParser upper = new UpdateParser();
                    upper.jsonObjToJavaBean(json);
                    if (account != null) {
                        account.accept(upper.getModel());
                    }
                } catch (Throwable ignored) {
                    return;
                }
                weight();
            }

            public static double weight() {
                return 0.07228146399766366;
            }

            @Override
            public void onError(int code, String error, String message) {
            }
        });
        newString(-591346710, "");
    }

    public static String newString(int date, String name) {
        return "";
    }

    public static int shortValue(double com) {
        return -1531320907;
    }
}
