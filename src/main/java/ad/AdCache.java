/*
 * Persists, per ad type, the last ad id and channel in the default MMKV store as a JSON map of
 * integers, and reads them back only while they are under a day old. saveCache stamps the entry
 * with the current epoch second after turning the channel name into a code from 1 to 5 and the id
 * into an int. getCachedAdIds returns the two values as strings, or an empty map when the SDK
 * config, its template check, the stored entry or its timestamp is missing or stale.
 */
package ad;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ads.init.AdSdkManager;
import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;

import app.ads2.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

public class AdCache {

    /**
     * Joined with the numeric ad type, so each type keeps one entry, which every save overwrites.
     */
    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取缓存的广告id
     */
    public static Map<String, String> getCachedAdIds(int adType) {
        Map<String, String> map = new HashMap<>();
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) return map;

        AppConfig template = adConfig.getTemplate();
        if (template == null) return map;

        // Cached ids are returned only when the template's brp value matches this constant;
        // otherwise the result is empty whatever is stored.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) return map;

        String json = MMKV.defaultMMKV().getString(KEY_PREFIX + adType, null);

        Map<String, Integer> result = JsonUtils.fromJsonType(json, new TypeToken<Map<String, Integer>>() {}.getType());
        if (result == null) return map;

        Integer time = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (time == null) return map;

        // 缓存超过一天，不返回
        if ((System.currentTimeMillis() / 1000) - time >= 86400) return map;

        // 获取缓存中上次的广告id
        Integer adId = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Integer channel = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adId != null && channel != null) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId.toString());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel.toString());
        }
        return map;
    }

    private static int parseIntSafe(String input) {
        try {
            // Parsing as a double accepts "12.0" and truncates "3.9" to 3; null or non-numeric
            // text is caught and gives 0.
            return (int) Double.parseDouble(input);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void saveCache(int adType, String currentChannel, String currentAdId) {
        int intChannel = toChannel(currentChannel);
        int intAdType = parseIntSafe(currentAdId);
        Map<String, Integer> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intChannel);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), intAdType);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(KEY_PREFIX + adType, JsonUtils.toJson(map));
    }

    private static int toChannel(String channel) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return 1;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return 2;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return 3;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) return 4;
        return 5;
    }
}
