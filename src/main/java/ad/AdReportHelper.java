package ad;

import java.util.HashMap;
import java.util.Map;

/**
 * The extra facts attached to an ad show report: which device, which network served the ad.
 */
public class AdReportHelper {

    public static Map<String, Object> buildParams(String deviceId, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId == null ? "" : deviceId);
        params.put("platform", platform == null ? "" : platform);
        return params;
    }
}
