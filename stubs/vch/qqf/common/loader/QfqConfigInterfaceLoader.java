// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqConfigInterfaceLoader (the SDK is not to be had).
// Implemented by the app (its remote config requests); held in QfqSdkInfo.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int ruleId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject config);
    }
}
