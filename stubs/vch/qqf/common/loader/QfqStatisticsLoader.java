// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqStatisticsLoader (the SDK is not to be had).
// Implemented by the app; QfqStatistics hands each event to the registered loader.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject json);
}
