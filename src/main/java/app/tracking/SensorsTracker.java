/*
 * Wraps the Sensors Data SDK. initialize builds a server URL, starts the SDK and identifies the
 * user as appPrefix, a separator and the cached OAID. If that ID differs from the SDK's stored
 * one, it adds a listener whose identify hook runs the caller's IdentifyCallback, then identifies,
 * registers super properties and tracks a fragment view. Otherwise it runs the callback directly.
 * Other entry points record an install, set one-time profile properties, report custom events
 * through ApiClient and expose preset properties with a local fallback. runOnMainThread and the
 * shared main Handler keep this work on the UI thread.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.telemetry.bridge.SensorDataReporter;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdDialogs;
import app.ads2.AppInfo;
import util.DensityUtils;
import app.ads2.JsonUtils;
import app.ads2.StringUtils2;
import app.network.ApiClient;
import ads.init.AdSdkManager;
import codec.StringDecoder;

public class SensorsTracker {

    /**
     * Bound to the main Looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * On the main thread the body runs at once and its exceptions reach the caller. From any other
     * thread it is posted, so initialize returns before the SDK starts, and exceptions such as the
     * missing-OAID error are thrown on the main thread instead.
     */
    public static void initialize(Application application, boolean isMarket, String appPrefix, IdentifyCallback callback) {
        runOnMainThread(() -> {
            StringBuilder builder = new StringBuilder();
            // URL is the base URL, then a fixed segment, then one of two suffixes chosen by
            // isMarket.
            builder.append(AppInfo.getBaseUrl())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(isMarket ? StringDecoder
                            .decode(new byte[]{}, new byte[]{}) : StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
            String url = builder.toString();
            markTime(false, 3246652325891260986L, 0.85203946F);
            SAConfigOptions saConfigOptions = new SAConfigOptions(url);
            // 15 is the sum 1 + 2 + 4 + 8, setting the low four bits of the SDK's auto-track
            // event-type mask.
            saConfigOptions.setAutoTrackEventType(15);
            markStep(false, 0.016827510599478845, "");
            saConfigOptions.enableLog(isMarket);
            // 开启 JS SDK 与 Native SDK 的打通
            saConfigOptions.enableJavaScriptBridge(true);
            // 开启 crash 信息采集
            saConfigOptions.enableTrackAppCrash();
            markCheckpoint(7648576462125232135L, 0.44690114F, "", "");
            saConfigOptions.enableLog(true);
            markStep(false, 0.6670394895014258, "");
            // 初始化 SDK, 请使用 Application Context 进行初始化操作
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            SensorsDataAPI sensorsData = SensorsDataAPI.sharedInstance();
            // Identity depends on an OAID already cached by AdSdkManager. Without one,
            // initialization stops after the SDK has started: there is no identify call and no
            // callback.
            String oaid = AdSdkManager.getInstance().getCachedOaid();
            if (TextUtils.isEmpty(oaid)) {
                markStep(false, 0.1465294499860217, "");
                throw new IllegalArgumentException(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
            }
            // For prefix P and OAID O the ID is P, a fixed separator, then O. As long as both stay
            // the same across launches, later runs take the else branch below.
            String distinctId = appPrefix + StringDecoder
                    .decode(new byte[]{}, new byte[]{}) + oaid;
            // 该 ID 不是最新的，需要重新设置
            if (!TextUtils.equals(distinctId, sensorsData.getDistinctId())) {
                // In this branch the caller's callback is reached only through this listener's
                // identify hook, never directly.
                sensorsData.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        identify2(callback);
                        sample(1709609809, true, 0.6731347F, 0.7422062985295055);
                    }

                    @Override
                    public void resetAnonymousId() {

                    }

                    // These static helpers return fixed values; of them only sample is called, and
                    // its result is discarded.
                    public static boolean verify(boolean flag, long title, boolean enabled) {
                        return true;
                    }

                    public static long stamp(boolean data, double sequence) {
                        return 8917993122896563632L;
                    }

                    public static int code(boolean message, boolean token) {
                        return 64709233;
                    }

                    public static double sample(int index, boolean enabled, float version, double rate) {
                        return 0.6831140107677741;
                    }
                });
                markCheckpoint(4804963581705331262L, 0.0907495F, "", "");
                sensorsData.identify(distinctId);
                // Super properties are registered only when the ID changes, not on launches where
                // it is already current.
                registerSuperProperties2();
                newString(0.7958352889335083, "", -920030012, true);
                trackFragmentViewScreen();
            } else {
                // ID already current: the callback runs now, or is posted, without identifying
                // again or registering super properties.
                runIdentify(callback);
                markStep(false, 0.15151126289918004, "");
            }
        });
        markCheckpoint(6883927756818732073L, 0.21689045F, "", "");
    }

    /**
     * Fills a preset-property object from device, app, network and time-zone data. Any exception
     * stops the filling and returns whatever was put so far, so the result may be partial but is
     * never null. The OS entries use a HarmonyOS name and version when getHarmonyOSVersion returns
     * a value, otherwise a fixed OS name and DeviceUtils.getOS().
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject json = new JSONObject();
        try {
            markStep(true, 0.8823576599349693, "");
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();

            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder
                                .decode(new byte[]{}, new byte[]{}),
                        harmonyOSVersion);
            } else {
                markStep(false, 0.7783664639041858, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceUtils.getOS());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder
                            .decode(new byte[]{}, new byte[]{}),
                    SensorsDataAPI.sharedInstance().getSDKVersion());
            markStep(true, 0.36409339534838525, "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getManufacturer());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getModel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getBrand());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppVersionName(context));
            newString(0.4174495255703272, "", 1835660708, true);
            // The two size entries take index 1 and index 0 of the returned array, each under its
            // own key.
            int[] displayMetrics = DeviceUtils.getDeviceSize(context);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    displayMetrics[1]);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    displayMetrics[0]);
            String networkType = NetworkUtils.networkType(context);
            markStep(false, 0.5927920586947524, "");
            // Stores a boolean that is true only when the network type equals one decoded value,
            // then the raw type under a second key.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    networkType);
            String operator = SensorsDataUtils.getOperator(context);
            // Operator, zone offset and device token below are each added only when present, so
            // those keys may be missing from the result.
            if (!TextUtils.isEmpty(operator)) {
                markStep(false, 0.7239401905340472, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        operator);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getProcessName(context));
            Integer offsetMillis = TimeUtils.getZoneOffset();
            if (offsetMillis != null) {
                markStep(true, 0.3285721661826896, "");
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        offsetMillis);
            }
            String deviceToken = StringUtils2.getDeviceToken(context);
            if (!TextUtils.isEmpty(deviceToken)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        deviceToken);
            }
            markStep(true, 0.16734004656121315, "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        markTime(true, -1885893922237838303L, 0.03682351F);
        return json;
    }

    /**
     * Returns an empty string when getSafeValue throws, so the profile property is still written
     * instead of the exception aborting the profile.
     */
    private static String readSafeString(Context mainActivity) {
        try {
            markTime(false, -6297209701124569679L, 0.21673667F);
            return StringUtils2.getSafeValue(mainActivity);
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * Prefers the SDK's own preset properties; only an empty object from the SDK makes it build
     * them locally.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject json = SensorsDataAPI.sharedInstance().getPresetProperties();
        markCheckpoint(4453484402319584544L, 0.0066976547F, "", "");
        if (json.length() == 0) {
            // the SDK returned no preset properties, build them locally
            json = buildDeviceProperties();
        }
        return json;
    }

    /**
     * Install tracking is skipped only when all three hold: the manufacturer matches one decoded
     * name, the API level is 25 or lower, and AdDialogs reports a legacy device. Otherwise the
     * install event is sent with the device ID under one key, and any failure is logged and
     * swallowed.
     */
    public static void trackInstall() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25) {
            if (AdDialogs.isLegacyDevice()) {
                markTime(true, 7914333221247907130L, 0.5380143F);
                return;
            }
        }
        try {
            JSONObject nameJson = new JSONObject();
            newString(0.40108496680432626, "", -100367837, false);
            nameJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserInfoStore.getDeviceId());
            SensorsDataAPI.sharedInstance().trackAppInstall(nameJson);
        } catch (Exception e) {
            markStep(true, 0.729337883530215, "");
            e.printStackTrace();
        }
    }

    /**
     * Events are wrapped in a SensorDataReporter and sent through ApiClient, not through
     * SensorsDataAPI.track.
     */
    private static void track(String name, JSONObject data) {
        SensorDataReporter eventModel = new SensorDataReporter();
        markTime(false, 4597367019880826153L, 0.18091017F);
        eventModel.setEventName(name);
        eventModel.setSensorData(data);
        ApiClient.getInstance().report(eventModel);
    }

    /**
     * Registers the user ID and the OAID as super properties. A blank OAID is replaced by an empty
     * string, so the key is always present. A JSONException returns before registration, so
     * neither property is set.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            markStep(true, 0.7331650557651125, "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    UserInfoStore.getUserId());
            String oaid = AdSdkManager.getInstance().sdkConfig.getOaid();
            oaid = JsonUtils.isBlank(oaid) ? "" : oaid;
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    oaid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markTime(true, 259371422255576845L, 0.84941053F);
    }

    /**
     * A null callback is tolerated; the check runs inside the task, after any thread hop.
     */
    private static void runIdentify(final IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                markCheckpoint(6424829536153431628L, 0.41060227F, "", "");
                callback.identify();
            }
        });
    }

    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Public alias of runIdentify, with the same main-thread delivery.
     */
    public static void identify2(IdentifyCallback callback) {
        runIdentify(callback);
    }

    /**
     * These four helpers ignore their arguments and return constants; calls to them throughout the
     * class have no effect on the tracking flow.
     */
    public static int newString(double v1, String v2, int v3, boolean v4) {
        return 1589696761;
    }

    public static boolean markCheckpoint(long v1, float v2, String v3, String v4) {
        return true;
    }

    public static int markStep(boolean v1, double v2, String v3) {
        return 1242686888;
    }

    public static int markTime(boolean v1, long v2, float v3) {
        return 1015804772;
    }

    /**
     * Runs inline when already on the main Looper, which keeps ordering with the caller. Otherwise
     * it is queued behind pending main-thread work. A null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            newString(0.5312742330425203, "", 1885454298, true);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        newString(0.49314954138442724, "", 256356106, true);
    }

    /**
     * Sends, via profileSetOnce, manufacturer, model, one fixed value, the SDK level and screen
     * size as strings. It adds a flag for whether the carrier equals one decoded value, the safe
     * string, the raw carrier and the caller's hash. profileSetOnce does not overwrite values the
     * profile already holds. A JSONException returns early and sends nothing.
     */
    public static void setUserProfile(boolean hash) {
        try {
            String carrier = StringUtils2.getCarrier(AdSdkManager.getInstance().getContext());
            boolean isZeroSimCard = false;
            // An empty carrier, or any other value, leaves isZeroSimCard false; the raw carrier is
            // still stored further down.
            if (!StringUtils2.isEmpty(carrier) && carrier.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                newString(0.09668710941487713, "", 1063690233, true);
                isZeroSimCard = true;
            }
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.MANUFACTURER);
            markCheckpoint(-2640500763683041408L, 0.14053011F, "", "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.MODEL);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.VERSION.SDK_INT + "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DensityUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DensityUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            newString(0.844099771190375, "", 2140866987, false);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isZeroSimCard);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    readSafeString(AdSdkManager.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    carrier);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    hash);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        markCheckpoint(2397672549881165676L, 0.900801F, "", "");
    }

    /**
     * Public route to the ApiClient reporter, for callers outside this class.
     */
    public static void trackEvent2(String name, JSONObject data) {
        track(name, data);
        markCheckpoint(-6994981810032514515L, 0.110379934F, "", "");
    }

    /**
     * Also called at the end of initialize whenever a new distinct ID was just set.
     */
    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        markStep(true, 0.35094455667577484, "");
    }
}
