/*
 * Contract for sending GET and POST requests built from a URL, a user id and a JSONObject payload;
 * results come back through a RequestCallback, whose getClazz names the type T handed to
 * onSuccess.
 */
package app.config2;

import org.json.JSONObject;

public interface JsonRequester extends AppConfigHolder {
    @Override
    String getName();

    <T> void getRequest(String url, String userId, JSONObject payload, RequestCallback<T> requestCallback);

    <T> void postRequest(String url, String userId, JSONObject payload, RequestCallback<T> requestCallback);

    interface RequestCallback<T> {
        Class<T> getClazz();

        /**
         * Both onError overloads are deprecated; onRawError carries the code and message together
         * with the JSON body.
         */
        @Deprecated
        void onError(int i, String str);

        @Deprecated
        void onError(String str);

        void onExtResponse(JSONObject jSONObject);

        void onFinish(boolean z);

        void onRawError(int i, String str, JSONObject jSONObject);

        void onResponse(JSONObject jSONObject);

        void onSuccess(T t);

        String getRequestKey();
        String getRequestTag();
    }
}
