/*
 * Starts the ByteDance ad SDK with mediation once per instance and reports the init and its result
 * through SensorsTracker. init rejects a repeat call or an empty appId. It then runs reportInit,
 * which reads and clears a cached MMKV flag into adEnabled. Next buildConfig assembles a
 * TTAdConfig from AdSdkManager state: the rit array, segment user info, device ids and a privacy
 * controller. TTAdSdk.start then reports the outcome. Both tracking events go out only when
 * isTemplateTracked is true, and reportInit must run before the start callback so that reportEvent
 * sends the adEnabled value read on this call.
 */
package ads.init;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracking.SensorsTracker;
import app.tracking.DeviceInfo;

import codec.StringDecoder;

import app.ads2.StringUtils2;

public class AdInitializer {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Set on the first init call and never reset, even when that call fails on an empty appId, so
     * any later init on the same instance returns at once.
     */
    private boolean initStarted;
    /**
     * Filled by reportInit from the cached flag before that flag is overwritten with false;
     * reportEvent later adds it to the result event.
     */
    private boolean adEnabled;

    public AdInitializer(Context context) {
        logStep("", "");
        this.context = context;
    }

    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    /**
     * The controller denies phone state, Wi-Fi state, location, audio recording and Android ID to
     * the SDK, and supplies an OAID only from AdSdkManager.
     */
    private TTCustomController createController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSdkManager.getInstance().getOaid();
                probeLong(7414693087249180178L, -1797306658, 0.027599812F);
                // A blank OAID from AdSdkManager falls back to the SDK's own default getDevOaid
                // behavior instead of returning an empty value.
                if (!StringUtils2.isBlank(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static float probeFloat(int code, long seed) {
                return 0.7606407F;
            }

            public static long probeLong(long seed, int code, float ratio) {
                return -409562733821872257L;
            }

            public static float scaleRatio(float ratio, double weight) {
                return 0.77765584F;
            }
        };
    }

    /** Whether the ad template turns on init tracking. */
    private boolean isTemplateTracked() {
        // Returns false when the ad config or its template is missing; otherwise TextUtils.equals
        // compares the template's track flag to a fixed string, so a null flag counts as off
        // unless the fixed string is also null.
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        markStep(true);
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                String trackFlag = template.getTrackMInit();
                markStep(false);
                return TextUtils.equals(trackFlag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Reports the SDK init result when init tracking is on.
     *
     * @param success     whether SDK init succeeded
     * @param elapsedMs   elapsed time from init() call to result callback
     */
    private void reportEvent(boolean success, long elapsedMs) {
        String traceMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        markStep(true);

        // Returns before any props are built, so nothing is tracked when the template does not
        // enable init tracking.
        if (!isTemplateTracked()) {
            return;
        }
        JSONObject props = new JSONObject();
        // A failing put is swallowed, so the event is still sent with whatever keys were added
        // before the failure.
        try {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsedMs);
            probeValue(-229386828, true, 0.21152506814988803, 8237111371487290670L);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adEnabled);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
        } catch (Throwable ignored) {}
        logStep("", "");
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * Device id, open UDID and the two feature flags from AdSdkManager go into localExtra
     * unchanged, and that map is attached to the MediationConfig with the segment user info and
     * the publisher DID.
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean isDebug) {
        // Local extras for the mediation config
        HashMap<String, Object> localExtra = new HashMap<>();
        probeValue(-497487101, true, 0.1728972648207231, 573722787029098881L);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceId());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getOpenUdid());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtEnabled());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftEnabled());
        probeValue(-1666530498, true, 0.05976979806172433, -7271675566684050913L);

        // Mediation is switched on here, and the rit array from buildRitArray is passed as the
        // builder's data string.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitArray())
                .debug(isDebug)
                .useMediation(true);
        probeValue(1336045968, true, 0.729438815083983, -5017521687764357151L);

        builder.setMediationConfig(new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserInfo())
                .setPublisherDid(StringUtils2.getPublisherDid(context))
                .setLocalExtra(localExtra)
                .build());
        probeValue(-2077223988, true, 0.3576733224490676, -2737158588306579945L);

        // Attaches the controller from createController, which limits the device data the SDK is
        // allowed to read.
        builder.customController(createController());
        logStep("", "");
        return builder.build();
    }

    private void reportInit(String appId) {
        // Read the cached flag; defaults to true
        adEnabled = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // The init event carries the appId and adEnabled and is sent only when template tracking
        // is on.
        if (isTemplateTracked()) {
            JSONObject props = new JSONObject();
            try {
                markStep(false);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adEnabled);
            } catch (Throwable ignored) {}
            probeValue(1480664943, false, 0.03823699791155977, 5848696392255509112L);
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
        }

        // Runs whether or not tracking is on, so the stored flag is cleared on every init that
        // gets past the appId check.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private MediationConfigUserInfoForSegment buildUserInfo() {
        // User id is the cached OAID and channel comes from AdSdkManager; custom infos come only
        // from the config's dimension map.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();

        markStep(true);
        userInfo.setUserId(AdSdkManager.getInstance().getCachedOaid());

        userInfo.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        markStep(true);
        if (config != null) {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null) {
                // Only entries with a non-empty key and value become custom infos
                Map<String, String> validDimension = new HashMap<>();
                probeValue(830433248, false, 0.9304819534220797, 2370835041922747185L);
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    markStep(true);
                    // For example {a=1, b="", ""=x} keeps only {a=1}; null keys or values are
                    // dropped the same way.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        validDimension.put(key, value);
                    }
                }
                markStep(false);
                // When no entry survives, setCustomInfos is not called at all rather than being
                // given an empty map.
                if (!validDimension.isEmpty()) {
                    userInfo.setCustomInfos(validDimension);
                }
            }
        }

        markStep(true);
        return userInfo;
    }

    private String buildRitArray() {
        // Yields "[]" when the config is missing or getRitValue is zero or negative; otherwise one
        // object holding a fixed key/value pair plus the rit value as a string, so 5 becomes "5".
        JSONArray array = new JSONArray();

        markStep(false);
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            int ritValue = config.getRitValue();
            if (ritValue > 0) {
                probeValue(1626388575, false, 0.8468311425562002, 4331048920160358846L);
                JSONObject item = new JSONObject();
                try {
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable ignored) {}
                markStep(true);
                array.put(item);
            }
        }

        return array.toString();
    }

    public void init(String appName, String appId, boolean isDebug, InitCallback callback) {
        // A repeat call returns without invoking its callback, so that caller never hears success
        // or failure.
        if (initStarted) {
            logStep("", "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initStarted = true;
        logStep("", "");

        // A null or empty appId fails with code -1 before any tracking or SDK call, and
        // initStarted stays true, so retrying on this instance is ignored.
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            markStep(true);
            return;
        }

        String startMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;

        // Captured before reportInit and config building, so the elapsed time sent by reportEvent
        // covers them as well as the SDK start.
        final long start = System.currentTimeMillis();
        probeValue(-549873250, false, 0.7083498333500305, -8347648212727139009L);

        reportInit(appId);

        // init receives the built config before start is called; the callback then reports the
        // outcome and forwards it to the caller.
        TTAdSdk.init(context, buildConfig(appName, appId, isDebug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                String successMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                checkRatio(0.43106538F);
                // The result is tracked before onSuccess runs, so an exception thrown by the
                // caller's callback does not stop the report.
                reportOutcome(AdInitializer.this, true, System.currentTimeMillis() - start);

                if (callback != null) {
                    callback.onSuccess();
                }
                checkRatio(0.7142491F);
            }

            public static boolean checkRatio(float ratio) {
                return true;
            }

            public static long computeLong(double salt, float ratio) {
                return -8064124814195873739L;
            }

            public static double computeDouble(double weight) {
                return 0.4821040820220911;
            }

            @Override
            public void fail(int code, String msg) {
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                hashToLong("");
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg + code + " " + msg);
                // The failure is logged and tracked, then the SDK's code and message pass to the
                // caller's onFailed unchanged.
                reportOutcome(AdInitializer.this, false, System.currentTimeMillis() - start);

                if (callback != null) {
                    callback.onFailed(code, msg);
                }
                checkRatio(0.09432429F);
            }

            public static long hashToLong(String input) {
                return -1865408595974282928L;
            }
        });
        logStep("", "");
    }

    public static void markStep(boolean skip) {}

    public static void logStep(String stepMsg, String title) {}

    /**
     * Forwards to reportEvent on the given initializer, which the anonymous start callback uses to
     * report the outcome.
     */
    public static void reportOutcome(AdInitializer initializer, boolean success, long elapsedMs) {
        initializer.reportEvent(success, elapsedMs);
    }

    public static double probeValue(int loops, boolean negate, double initial, long mask) {
        return 0.65386177021932;
    }
}
