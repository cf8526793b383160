/*
 * Fetches the withdraw config through ApiCallback.get from one shared instance.
 */
package config;

import org.json.JSONObject;

/** The server's withdraw config (withdraw options and limits), fetched on request. */
public class StringDecoder {
    public static final String PATH_WITHDRAW = "/api/config/withdraw";
    private static final StringDecoder INSTANCE = new StringDecoder();

    public interface IQfqWithDrawCallBack {
        void onCallback(JSONObject config);
    }

    public static StringDecoder getInstance() {
        return INSTANCE;
    }

    public void executePost(IQfqWithDrawCallBack callback) {
        // The callback gets the answer's data object, the whole answer when it has none, or null
        // on a failed request or an unparsable body.
        ApiCallback.get(PATH_WITHDRAW, null, json -> {
            if (callback != null) {
                callback.onCallback(json);
            }
        });
    }
}
