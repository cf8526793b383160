/*
 * Assembles a signed JSON request body from device and SDK state. buildRequestJson takes a
 * JSONObject, a JSON string or anything else, fills in locale, app identifiers, server time,
 * channel, auth and token values and an optional cached OAID, then adds two network flags from
 * isProxyOrVpn and isProxySet. encodeFields then folds some fields into Base64 values. A digest
 * from digestHex over the remaining values plus the app key is stored as the last field. Every key
 * comes from Strings.StringDecoder, and logEvent and debugMark do no work.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ads.init.AdSdkManager;
import ad.ServerTimeSync;

public class DeviceParams {

    /**
     * Returns true as soon as any network known to the ConnectivityManager reports the VPN
     * transport. Any Throwable, such as a missing service or capabilities coming back null, yields
     * false.
     */
    private static boolean isVpnActive(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(true, 6004141475714100323L, "");
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    logEvent(true, 5140141110274659094L, "");
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        logEvent(true, 3767743939961445242L, "");
        return false;
    }

    /**
     * Mutates the given object in place in two passes: one field is re-encoded on its own, then up
     * to three others are gathered into a map. A failing put in either pass is swallowed, so the
     * object may keep its plain fields.
     */
    private static void encodeFields(JSONObject jsonObject) {
        if (jsonObject.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            debugMark();
            String string = jsonObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT wraps lines every 76 output characters and ends with a newline,
                // and trim strips only the ends. A three-byte value such as abc becomes YWJj,
                // while long values keep their inner line breaks.
                jsonObject.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(string.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                logEvent(false, 6911845039194803285L, "");
                // The removal runs only after the put succeeded, so a failing put leaves the plain
                // value in place.
                jsonObject.remove(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        debugMark();
        if (jsonObject.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logEvent(false, 1561055329426036390L, "");
            hashMap.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashMap.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three fields present nothing is written, and the object stays as the
        // first pass left it.
        if (hashMap.isEmpty()) {
            debugMark();
            return;
        }
        // The collected fields are replaced by one Base64-encoded JSON value
        String json = JsonUtils.toJson(hashMap);
        // An empty serialisation also leaves the three source fields untouched.
        if (!TextUtils.isEmpty(json)) {
            try {
                debugMark();
                jsonObject.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The three removals follow the put, so a failing put keeps the original fields.
                jsonObject.remove(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
                return;
            }
            debugMark();
        }
    }

    /**
     * Runs both checks every time, the interface-name check first and the ConnectivityManager
     * check second, using the SDK's stored Context. Either one being true is enough.
     */
    private static boolean isProxyOrVpn() {
        boolean hasTunnel = hasTunnelInterface();
        logEvent(true, 4735625681044106282L, "");
        boolean isVpnActive = isVpnActive(AdSdkManager.getInstance().getContext());
        return hasTunnel || isVpnActive;
    }

    private static boolean isProxySet() {

        String proxyHost = System.getProperty(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugMark();
        String prot = System.getProperty(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port property falls back to a decoded default before parsing. A value that is
        // not an integer makes parseInt throw out of this method, and buildRequestJson's catch
        // then skips every later field, including the signature.
        int proxyPort = Integer.parseInt(prot == null ? Strings.StringDecoder.decode(new byte[]{}, new byte[]{}) : prot);
        // True only when the host property is non-empty and the parsed port is not -1.
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    // True when an active interface with addresses has one of the two checked names
    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                logEvent(true, -4153658442655780438L, "");
                if (!interfaces.hasMoreElements()) {
                    return false;
                }
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down or have no addresses are skipped before the name test.
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                logEvent(false, -5692474831450939470L, "");
                if (Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    break;
                }
            }
            return true;
        } catch (Throwable ignored) {
            // A failure while listing or inspecting interfaces counts as no tunnel.
            debugMark();
        }
        return false;
    }

    /**
     * A JSONObject argument is modified in place, so the caller's object changes too. A String is
     * parsed into a new object, while null or any other type starts from an empty one. The result
     * is the object as it stood when an exception stopped the steps, or empty only when no object
     * was built, as with an unparsable string.
     */
    public static String buildRequestJson(Object obj) {
        JSONObject result = null;
        try {
            logEvent(true, 7389135039405365069L, "");
            if (obj instanceof JSONObject) {
                result = (JSONObject) obj;
            } else if (obj instanceof String) {
                result = new JSONObject((String) obj);
            } else {
                logEvent(false, 4513389013087835069L, "");
                result = new JSONObject();
            }

            // Country and language are filled only when the caller did not supply them, while the
            // six fields after them are always overwritten.
            if (!result.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(true, -5356354232829259431L, "");
                result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!result.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            String appId = AdSdkManager.getInstance().getAppId();
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), appId);

            logEvent(true, 4814807179482602031L, "");
            // Server time is stored as a decimal string, since the + "" concatenation turns the
            // number into text.
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.currentServerTime() + "");

            String channel = AdSdkManager.getInstance().getChannel();
            // A blank channel becomes an empty string because JSONObject.put with a null value
            // removes the key instead of storing it. The auth value, token and OAID below follow
            // the same pattern.
            String safeChannel = JsonUtils.isBlank(channel) ? "" : AdSdkManager.getInstance().getChannel();
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), safeChannel);

            String authValue = StringUtils2.getAuthValue(AdSdkManager.getInstance().getContext());
            String checkValue = JsonUtils.isBlank(authValue) ? "" : StringUtils2.getAuthValue(AdSdkManager.getInstance().getContext());

            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), checkValue);

            String sdkKey = AdSdkManager.getInstance().getSdkTag();
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), sdkKey);

            String token2 = AdSdkManager.getInstance().getToken2();
            String tokenValue = JsonUtils.isBlank(token2) ? "" : AdSdkManager.getInstance().getToken2();
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), tokenValue);

            logEvent(true, 1820571999225479757L, "");
            String checkStr = result.optString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cached OAID is added only when the field read above differs from a decoded
            // string; otherwise that key is left as the caller set it.
            if (!Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(checkStr)) {
                String cachedOaid = AdSdkManager.getInstance().getCachedOaid();
                cachedOaid = JsonUtils.isBlank(cachedOaid) ? "" : AdSdkManager.getInstance().getCachedOaid();
                result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
            }
            debugMark();

            // Both network flags are written as the integers 1 or 0.
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyOrVpn() ? 1 : 0);
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);
            debugMark();

            encodeFields(result);

            // One decoded key is removed after encoding, so it takes no part in the signature
            // computed from the map below.
            if (result.has(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                debugMark();
                result.remove(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> sortedMap = JsonMapUtils.jsonToSortedMap(result);

            debugMark();

            // Signature: digest of all values in map order followed by the app key
            StringBuilder stringBuilder = new StringBuilder();
            // Only values are concatenated, not keys, in the iteration order of the map
            // JsonMapUtils returns. For values 1 and x with app key K the digest input is 1xK, and
            // a null app key is appended as the text null.
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                stringBuilder.append(entry.getValue());
            }
            logEvent(true, 2963262054737759082L, "");
            String appKey = AdSdkManager.getInstance().getAppKey();
            String rawStr = stringBuilder.append(appKey).toString();
            String sign = digestHex(rawStr);

            // The signature field is added after the map was built, so it never covers itself. A
            // null result from an empty input would make put remove the key.
            result.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            debugMark();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result != null ? result.toString() : "";
    }

    /**
     * Returns null for a null or empty input and an empty string when the digest cannot be
     * computed, so callers see two different failure values.
     */
    public static String digestHex(String str) {
        if (TextUtils.isEmpty(str)) {
            debugMark();
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(false, -3712773305557801226L, "");
            // getBytes without a charset uses the platform default encoding, so non-ASCII input is
            // hashed as that encoding renders it.
            messageDigest.update(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int b : messageDigest.digest()) {
                debugMark();
                // Each digest byte is widened to a signed int, so -1 becomes 255 after adding 256
                // and prints as ff. Values below 16 get a decoded prefix before their single hex
                // digit, so byte 10 yields that prefix followed by a.
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    sb.append(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                debugMark();
                sb.append(Integer.toHexString(b));
            }
            return sb.toString();
        } catch (Throwable e) {
            debugMark();
            e.printStackTrace();
            return "";
        }

    }

    /** The device's OAID (as the SDK layer cached it), null when unknown. */
    public static String getPrimaryId(Context context) {
        // The context argument is not used; the value comes straight from AdSdkManager's cache.
        return AdSdkManager.getInstance().getCachedOaid();
    }

    /** The device's ANDROID_ID. */
    public static String getSecondaryId(Context context) {
        // Delegates to StringUtils2.getSafeValue with the given context.
        return StringUtils2.getSafeValue(context);
    }

    /**
     * Ignores its arguments and always returns true, so the logEvent calls throughout this class
     * have no effect.
     */
    public static boolean logEvent(boolean b, long l, String t) {
        return true;
    }

    /**
     * Has an empty body, so calls to it change nothing.
     */
    public static void debugMark() {
    }
}
