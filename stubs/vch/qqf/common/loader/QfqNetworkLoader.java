// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqNetworkLoader (the SDK is not to be had).
// Implemented by the app (its HTTP layer); held in QfqSdkInfo.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    String getMainUrl();

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
