package config;

/** The server's function config (feature switches and values), fetched on request. */
public class JsInterface {
    public static final String PATH_FUNCTION = "/api/config/function";
    private static final JsInterface INSTANCE = new JsInterface();

    public static JsInterface getInstance() {
        return INSTANCE;
    }

    public void executePost(StringDecoder.IQfqWithDrawCallBack callback) {
        ApiCallback.get(PATH_FUNCTION, null, json -> {
            if (callback != null) {
                callback.onCallback(json);
            }
        });
    }
}
