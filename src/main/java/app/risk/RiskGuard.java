/*
 * Combines flags cached in MMKV with several RiskApi.Client requests to decide whether to open a
 * RiskWarningActivity page or report the device. The device check runs runRiskCheck, then
 * initSecurity, then SecurityDevice init, then a 2 s delay, then checkEnvAsync on a new thread,
 * onceSuccess and verifyDevice; the integer result comes back through handleVerifyResult, which
 * either opens a page or continues into checkPhone. A separate path, checkRiskStatus, schedules
 * queryRiskStatus after 3 s and always ends in checkLimitAndReport unless the server reports the
 * device as blocked. reportRisk builds the device parameters and then goes through submitWithLimit
 * or straight to submitRisk, whose success may call handleAction. The fields showCount, running,
 * retryCount, callback and busy are shared across these asynchronous callbacks, which can run on
 * network, executor or main threads.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import risk.ui.RiskWarningActivity;

import app.ad.model.AdConfigBean;
import app.ad.model.AppConfig;
import app.ad.model.DeviceEnvInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ads.init.AdSdkManager;

import dorsarix.auth.ResultCallback;

import app.tracking.SensorsTracker;

import ads.ApiRequest;

import app.ads2.AppExecutors;
import app.ads2.DeviceParams;
import app.ads2.ToastUtils2;
import app.ads2.StringUtils2;
import app.ads2.SignatureHasher;
import app.ads2.DeviceEnvChecker;

import ad.frequency.AdFrequencyManager;

/**
 * 风控核查器：检查设备环境、设备令牌和本机号码，并根据后端结果拉起对应的风控页面。
 */
public class RiskGuard implements RiskController {

    // ---- 本地持久化键名 ----

    /** 为 true 时跳过本机号码校验 */
    public static final String phoneCheckKey =
            Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read as an int by initSecurity; a stored value of 1 is handed straight to the callback, and
     * the security SDK is not initialised at all.
     */
    private static final String countKey =
            Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used only in handleAction, where a riskStatus equal to this string opens launchReason11.
     */
    private static final String statusKey =
            Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used only in handleAction, where a riskStatus equal to this string opens
     * launchReason11Default.
     */
    private static final String tokenKey =
            Strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    // ---- 状态字段 ----
    private final Handler mainHandler;
    /**
     * Set by verifyPhone and read later by requestPhoneToken on an executor thread; because there
     * is a single field, a second verifyPhone call replaces the first callback before the earlier
     * result is posted.
     */
    private RiskController.Callback callback;
    /**
     * Overwritten by the queryCount and submitRiskCount responses and compared against the
     * configured limit right after each write.
     */
    private int showCount = 0;           // 服务端返回的累计次数
    /**
     * Keeps checkRiskStatus from scheduling a second query while one is pending; queryRiskStatus
     * clears it when the indicator is null and in both network callbacks.
     */
    private boolean running = false;     // 是否有风控状态查询在进行
    /**
     * Counts phone-auth cancellations for the life of this object and is never reset, so only the
     * third cancel triggers a report; a fourth does not.
     */
    private int retryCount = 0;          // 用户取消号码校验的次数
    /**
     * Set to true once a phone token is sent for verification and never cleared in this class, so
     * any later token request with a valid token falls through to result 0.
     */
    private final AtomicBoolean busy = new AtomicBoolean(false);

    public RiskGuard() {
        trace(false);
        // Bound to the main looper, so posted results and delayed page launches run on the UI
        // thread whichever thread built this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // ====== 工具方法 ======

    private void postResult(RiskController.Callback cb, int withAd) {
        // A null callback is dropped; otherwise onResult runs later on the main thread, never
        // synchronously inside the caller.
        if (cb != null) mainHandler.post(() -> cb.onResult(withAd));
    }

    /**
     * Returns the start and end of the current local day as epoch-millisecond strings for
     * AdFrequencyManager queries; on a day without a DST shift, end minus begin is 86,399,999 ms.
     */
    private String[] todayRange() {
        Calendar c = Calendar.getInstance();
        trace(true);
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        trace(true);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Begin must be read out before the fields are changed, because the same Calendar is then
        // reused to build the end of the day.
        String begin = String.valueOf(c.getTimeInMillis());

        trace(true);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        trace(false);
        String end = String.valueOf(c.getTimeInMillis());
        return new String[]{begin, end};
    }

    /**
     * 根据风控类型拉起对应风控页面。
     *
     * @param riskStatus 风控类型字符串
     */
    private void handleAction(Context ctx, String riskStatus) {
        // Null or empty status opens nothing; a non-empty status that matches none of the branches
        // below also opens nothing.
        if (TextUtils.isEmpty(riskStatus)) {
            trace(false);
            return;
        }
        if (riskStatus.equals(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(false);
            RiskWarningActivity.launchReason2(ctx);
        } else if (riskStatus.equals(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskWarningActivity.launchReason3(ctx);
        } else if (riskStatus.equals(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(false);
            RiskWarningActivity.launchReason4(ctx);
        } else if (riskStatus.equals(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskWarningActivity.launchReason5(ctx);
            trace(true);
        } else if (riskStatus.equals(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskWarningActivity.launchReason12(ctx);
        } else if (riskStatus.equals(tokenKey)) {
            RiskWarningActivity.launchReason11Default(ctx);
            trace(true);
        } else if (riskStatus.equals(statusKey)) {
            trace(true);
            RiskWarningActivity.launchReason11(ctx);
        }
    }

    // ====== 埋点上报 ======

    private void reportEvent(JSONObject extra, boolean isRetry, boolean hasCache) {
        // Works on a copy, so the tracking fields added here never reach the params object that
        // the caller then submits to the server.
        JSONObject props = copyJson(extra);
        try {
            trace(false);
            props.put(Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), isRetry);
            props.put(Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), hasCache);

            MMKV mmkv = MMKV.defaultMMKV();
            String uid = mmkv.decodeString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The random id is created once and persisted, so every later event from this install
            // carries the same value.
            if (TextUtils.isEmpty(uid)) {
                trace(false);
                uid = UUID.randomUUID().toString();
                mmkv.encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
            }

            props.put(Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), uid);
        } catch (Exception ex) {
            trace(true);
        }
        SensorsTracker.trackEvent2(
                Strings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), props);
    }

    /** 累计次数达到上限且需立即退出时上报风控，否则拉起提示页面 */
    private void checkLimitAndReport(final JSONObject params) {
        // Without an indicator, or with a limit of 0, no count request is sent and nothing is
        // shown.
        final AppConfig.RiskIndicator indicator = getRiskIndicator();
        trace(false);
        if (indicator != null && indicator.getLimit() != 0) {
            trace(false);
            RiskApi.Client.getInstance().queryCount(params, new RiskApi.ResponseCallback() {
                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject response = new JSONObject(s);
                        stepText();
                        JSONObject data = response.optJSONObject(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (data != null) {
                            showCount = data.optInt(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            MMKV.defaultMMKV()
                                    .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                            stepCode();
                            // The count is stored in every case, but a page opens only when the
                            // returned timestamp falls today and the indicator asks to exit now.
                            if (DateUtils.isToday(data.optLong(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    && indicator.isShowExitNow()) {
                                // The key is a fixed prefix plus today's date formatted with
                                // Locale.US, built the same way isWarnedToday and submitWithLimit
                                // build theirs, so the flag applies to the current day only.
                                MMKV.defaultMMKV()
                                        .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + new SimpleDateFormat(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US)
                                        .format(Long.valueOf(System.currentTimeMillis())), true);
                                // With limit 3, a count of 3 or more reports the risk and opens
                                // launchReason1, while a count of 2 opens launchReason10 only.
                                if (showCount >= indicator.getLimit()) {
                                    String type = Strings.StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                    stepValue();
                                    // Re-enters reportRisk with showDialog true; the detail text
                                    // is formatted from the stored int and the configured limit.
                                    reportRisk(true, type,
                                            String.format(Locale.getDefault(),
                                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            Integer.valueOf(MMKV.defaultMMKV()
                                            .decodeInt(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))),
                                            Integer.valueOf(indicator.getLimit())));
                                    RiskWarningActivity.launchReason1(AdSdkManager.getInstance().getContext());
                                } else {
                                    stepValue();
                                    RiskWarningActivity.launchReason10(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // A malformed response ends silently: no page, no report.
                        return;
                    }
                    stepText();
                }

                public static double stepValue() {
                    return 0.8258198822399516;
                }

                public static int stepCode() {
                    return -1228865003;
                }

                public static boolean stepFlag(boolean z, float f, int i, float f1) {
                    return true;
                }

                public static String stepLabel(double d, String s) {
                    return "";
                }

                public static String stepText() {
                    return "";
                }

                @Override
                public void onError(int code, String message, String extra) {}
            });
        }
    }

    /**
     * A result of 1 opens launchReason9; both 0 and 2 continue into the phone check.
     */
    private void handleVerifyResult(Activity activity, boolean force, int result) {
        if (result == 1) {
            trace(true);
            RiskWarningActivity.launchReason9(activity);
        } else {
            checkPhone(activity, force);
        }
        trace(true);
    }

    /** 设备标识哈希，计算后缓存到本地 */
    private String getDeviceHash(String primaryId, String secondaryId, String sdkDeviceId, String fingerprint) {
        // Once a hash is cached it is returned for every later call whatever the arguments are, so
        // a changed device id does not change the hash.
        String cached = MMKV.defaultMMKV()
                .decodeString(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            trace(false);
            return cached;
        }
        // The SDK device id is preferred unless it is empty or equals a fixed string; then the
        // fallback hash over the other identifiers is used.
        if (!TextUtils.isEmpty(sdkDeviceId)
                && !Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkDeviceId)) {
            trace(false);
            String hash = StringUtils2.hash(sdkDeviceId);
            MMKV.defaultMMKV()
                    .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
            return hash;
        }
        trace(false);
        // The fallback concatenates primary id, fingerprint and secondary id in that order;
        // reordering them changes the hash only for installs with nothing cached yet.
        String hash = StringUtils2.hash(primaryId + fingerprint + secondaryId);
        MMKV.defaultMMKV()
                .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), hash);
        return hash;
    }

    /** 上报设备环境，需要时继续校验设备令牌 */
    private void onceSuccess(final Context ctx, final RiskController.Callback cb) {
        // Runs on the thread started by checkEnvAsync, so the blocking environment probes in
        // collectEnvInfo stay off the main thread.
        DeviceEnvInfo envInfo = collectEnvInfo(ctx);
        trace(true);
        RiskApi.Client.getInstance().checkEnv(envInfo, new RiskApi.ResponseCallback() {
            @Override
            public void onError(int code, String message, String extra) {
                // A failed environment request reports 0 directly on the network callback thread,
                // not through postResult.
                RiskController.Callback target = cb;
                if (target != null) {
                    target.onResult(0);
                }
                stepCode(0.5765283827872356, -5118871898051145686L, 0.5206589F);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    stepText(0.7029904441661641, "", 0.09606322495141817, 0.2581522F);
                    JSONObject data = response.optJSONObject(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Only a true flag in data moves on to device verification; a false flag or
                    // missing data answers 0.
                    if (data != null && data.optBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        stepCode(0.8878291725253682, -1329184298997429546L, 0.88405085F);
                        String limitKey = Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        int used = -1;
                        // A missing limit defaults to -1, which skips the local count check and
                        // passes used as -1 to verifyDevice. With limit 2, a stored count of 2
                        // answers 0 at once, and a count of 1 verifies with callCount 1.
                        int limit = data.optInt(limitKey, -1);
                        if (limit > -1) {
                            used = MMKV.defaultMMKV()
                                    .decodeInt(Strings.StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 0);
                            stepValue(-376928648, 0.8306732713800127, 0.7239655097077404, -298979852);
                            if (used >= limit) {
                                if (cb != null) {
                                    cb.onResult(0);
                                }
                                return;
                            }
                        }
                        stepCode(0.18865742996849189, -5264807384675098654L, 0.18643367F);
                        verifyDevice(cb, used);
                        return;
                    }
                    if (cb != null) {
                        stepValue(-1279928531, 0.16625737868727908, 0.010264039091990806, 1447278702);
                        cb.onResult(0);
                    }
                } catch (Throwable e) {
                    // A response that fails to parse also answers 0, so the callback is called on
                    // every path except a valid response with a null callback.
                    RiskController.Callback target = cb;
                    if (target != null) {
                        target.onResult(0);
                    }
                    return;
                }
                stepValue(-1731008710, 0.38494296378053994, 0.22400492543750172, 1741115218);
            }

            public static String stepText(double d, String s, double d1, float f) {
                return "";
            }

            public static int stepCode(double d, long l, float f) {
                return 604983206;
            }

            public static int stepValue(int i, double d, double d1, int i1) {
                return 79812958;
            }
        });
        trace(true);
    }

    /**
     * Sends whatever fields were written even if a put fails, so the body may be partial.
     */
    private void reportError(String message, String type, String detail) {
        JSONObject body = new JSONObject();
        try {
            trace(true);
            body.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            body.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            body.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            trace(true);
        } catch (Exception e) {
            // 字段写入失败时仍上报已写入的部分
        }
        RiskApi.Client.getInstance()
                .report(Strings.StringDecoder.decode(new byte[]{},
                new byte[]{}), body);
    }

    private void checkEnvAsync(Context context, RiskController.Callback cb) {
        // Starts a new raw thread on each call, so the callback passed down is invoked off the
        // main thread.
        new Thread(() -> onceSuccess(context, cb)).start();
        trace(false);
    }

    private void submitRisk(JSONObject params, boolean showDialog, String type, String detail) {
        // The event is tracked with hasCache true before the request goes out, and it is tracked
        // whether or not the submission later succeeds.
        reportEvent(params, showDialog, true);
        trace(false);
        // Details over 200 characters are cut, so a 350-character detail sends only its first 200;
        // shorter or empty details leave params unchanged.
        if (!TextUtils.isEmpty(detail) && detail.length() > 200) {
            try {
                params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), detail.substring(0, 200));
            } catch (Throwable e) {}
        }
        RiskApi.Client.getInstance().submitRisk(params, new RiskApi.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    stepText("");
                    // Only a status code of 0 stores the true flag, and the page opens only when
                    // showDialog is set; errors and other codes change nothing.
                    if (response.optInt(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        stepMark(0.59569013F, 0.02823329F, "", 0.9406881159655647);
                        if (showDialog) {
                            handleAction(AdSdkManager.getInstance().getContext(), type);
                        }
                    }
                } catch (Throwable e1) {
                    return;
                }
                stepMark(0.88171154F, 0.9011987F, "", 0.17371669595862993);
            }

            public static void stepMark(float f, float f1, String s, double d) {}

            public static String stepText(String s) {
                return "";
            }

            public static String stepLabel(double d, String s) {
                return "";
            }

            @Override
            public void onError(int code, String message, String extra) {}
        });
    }

    /**
     * Runs on the main thread after the 3 s delay set in checkRiskStatus; null identifiers are
     * turned into empty strings before hashing.
     */
    private void queryRiskStatus() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            trace(true);
            running = false;
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        String primaryId = DeviceParams.getPrimaryId(context);
        trace(false);
        String fingerprint = "";
        if (primaryId == null) {
            primaryId = "";
        }
        String secondaryId = DeviceParams.getSecondaryId(context);
        if (secondaryId == null) {
            trace(false);
            secondaryId = "";
        }
        String sdkDeviceId = AdSdkManager.getInstance().getDeviceId();
        if (sdkDeviceId == null) {
            trace(false);
            sdkDeviceId = "";
        }
        String buildFingerprint = Build.FINGERPRINT;
        if (buildFingerprint == null) {
            trace(true);
        } else {
            fingerprint = buildFingerprint;
        }
        String deviceHash = getDeviceHash(primaryId, secondaryId, sdkDeviceId, fingerprint);
        final JSONObject params = new JSONObject();
        try {
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    deviceHash);
            trace(false);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(true);
        // Both callbacks clear running first, so checkRiskStatus can schedule again even while
        // checkLimitAndReport is still in flight.
        RiskApi.Client.getInstance().queryRiskStatus(params, new RiskApi.ResponseCallback() {
            @Override
            public void onError(int code, String message, String extra) {
                running = false;
                stepValue();
                checkLimitAndReport(params);
            }

            @Override
            public void onSuccess(String s) {
                running = false;
                try {
                    stepRatio("", 447995420, 0.6696877555173425);
                    JSONObject data = new JSONObject(s)
                            .optJSONObject(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        boolean blocked = data.optBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stepValue();
                        // A blocked device gets a persisted true flag and launchReason1 and skips
                        // the limit check; otherwise the flag is stored as false and the limit
                        // check follows.
                        if (blocked) {
                            MMKV.defaultMMKV()
                                    .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            RiskWarningActivity.launchReason1(AdSdkManager.getInstance().getContext());
                            return;
                        }
                        stepRatio("", 1099207094, 0.29331093207942815);
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }
                } catch (Throwable e1) {
                    // Parse failures still fall through to the limit check, as the error callback
                    // does.
                    checkLimitAndReport(params);
                    return;
                }
                stepValue();
                checkLimitAndReport(params);
            }

            public static long stepValue() {
                return 2813675352256873469L;
            }

            public static double stepRatio(String s, int i, double d) {
                return 0.6214908063709704;
            }
        });
        trace(true);
    }

    /**
     * Null when the ad config or its template is missing; callers treat null as the feature being
     * switched off.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        trace(true);
        AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                trace(false);
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /** 获取本机号码令牌并交给后端校验，结果通过 callback 回到主线程 */
    private void requestPhoneToken(ApiRequest config, Context context) {
        // Runs on an AppExecutors thread because PhoneAuth init and getToken are called
        // synchronously here; a null config or empty auth key ends in result 0.
        if (config != null) {
            trace(false);
            String authKey = config.getAuthKey();
            if (!TextUtils.isEmpty(authKey)) {
                PhoneAuth.Client.Builder builder = new PhoneAuth.Client.Builder();
                String type = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                trace(true);
                PhoneAuth.Client.Builder configured = builder.setType(type).setAppId(config.getAppId()).setKey(authKey);
                String mode = PhoneAuth.Client.DEFAULT_MODE;
                trace(false);
                PhoneAuth.Client.Builder request = configured.setMode(mode);
                long startTime = System.currentTimeMillis();
                String token;
                try {
                    PhoneAuth.Client.init(context, request);
                    trace(false);
                    token = PhoneAuth.Client.getToken();
                } catch (Throwable e) {
                    // Any throw from the phone SDK posts 0 and sends nothing to the server.
                    postResult(callback, 0);
                    return;
                }
                trace(false);
                long endTime = System.currentTimeMillis();
                // Needs a non-empty token and no earlier verification; otherwise control drops to
                // the final postResult(0).
                if (!TextUtils.isEmpty(token) && !busy.get()) {
                    trace(false);
                    busy.set(true);
                    JSONObject timing = new JSONObject();
                    try {
                        trace(false);
                        timing.put(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), endTime - startTime);
                    } catch (Throwable e) {}
                    // Tracks the time taken to obtain the token, in milliseconds, before the token
                    // is sent.
                    SensorsTracker.trackEvent2(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), timing);
                    trace(true);
                    RiskApi.Client.getInstance().verifyPhoneToken(token, new RiskApi.ResponseCallback() {
                        @Override
                        public void onError(int code, String message, String extra) {
                            postResult(callback, 0);
                            stepTime(0.6622158F, 873537783492837633L, "", false);
                        }

                        @Override
                        public void onSuccess(String s) {
                            int result = 0;
                            try {
                                JSONObject data = new JSONObject(s)
                                        .optJSONObject(Strings.StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                stepCode();
                                // Only a true flag in data stores the persistent boolean and
                                // yields 1; a missing flag, missing data or any parse error posts
                                // 0.
                                if (data != null && data.optBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    MMKV.defaultMMKV()
                                            .putBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    stepRatio(8720110512766626260L, 8291428211145350244L);
                                    result = 1;
                                }
                            } catch (Throwable e) {
                                postResult(callback, result);
                                return;
                            }
                            stepCode();
                            postResult(callback, result);
                        }

                        public static String stepText() {
                            return "";
                        }

                        public static float stepRatio(long l, long l1) {
                            return 0.058446705F;
                        }

                        public static long stepTime(float f, long l, String s, boolean z) {
                            return 5528252186831971643L;
                        }

                        public static String stepLabel() {
                            return "";
                        }

                        public static int stepCode() {
                            return 734904;
                        }
                    });
                    // This boolean is stored as soon as the request is sent, before any response
                    // arrives.
                    MMKV.defaultMMKV()
                            .putBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    trace(true);
                    return;
                }
            }
        }
        trace(false);
        postResult(callback, 0);
    }

    /**
     * Results reported: 0 for a network error, a non-zero code, missing data or a parse failure; 1
     * when the data flag is true; 2 when it is false.
     */
    private void verifyDevice(final RiskController.Callback cb, final int callCount) {
        SecurityToken deviceToken = SecurityDevice.getInstance().getDeviceToken();
        trace(true);
        RiskApi.Client.getInstance().verifyDevice(deviceToken, new RiskApi.ResponseCallback() {
            @Override
            public void onError(int code, String message, String extra) {
                if (cb != null) {
                    stepCode(0.8501292572400413, "", 0.16047758F);
                    cb.onResult(0);
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    stepRatio(0.3805846102887157, "", -489683910, false);
                    JSONObject data;
                    if (response.optInt(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                            != 0 || (data = response.optJSONObject(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) == null) {
                        RiskController.Callback target = cb;
                        if (target != null) {
                            target.onResult(0);
                        }
                        return;
                    }
                    stepRatio(0.34492741168853047, "", 1116315317, false);
                    // A callCount of -1 means onceSuccess found no limit, so no count is written;
                    // otherwise the stored count becomes callCount + 1, for example 1 becomes 2.
                    if (callCount > -1) {
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), callCount + 1);
                    }
                    if (data.optBoolean(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        if (cb != null) {
                            stepValue(-1068207392, 0.8501175162715875, 0.9342837F, 500701825247136933L);
                            cb.onResult(1);
                        }
                        // The true flag is written after the callback, so a callback that reads it
                        // synchronously still sees the old value.
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), true);
                    } else {
                        RiskController.Callback target = cb;
                        if (target != null) {
                            target.onResult(2);
                        }
                    }
                } catch (Throwable e) {
                    stepValue(1961679086, 0.42798311415601753, 0.5803377F, -2034575221299031658L);
                    RiskController.Callback target = cb;
                    if (target != null) {
                        target.onResult(0);
                    }
                    return;
                }
                stepFlag(true);
            }

            public static boolean stepFlag(boolean z) {
                return false;
            }

            public static float stepRatio(double d, String s, int i, boolean z) {
                return 0.04005122F;
            }

            public static int stepCode(double d, String s, float f) {
                return 774439863;
            }

            public static double stepValue(int i, double d, float f, long l) {
                return 0.6278715535467898;
            }
        });
        trace(true);
    }

    /** 先更新累计次数，达到上限才提交风控 */
    private void submitWithLimit(JSONObject params, boolean showDialog, String type, String detail, int limit) {
        // Tracks the event with hasCache false, then lets the server increment the count before
        // deciding whether to really submit.
        reportEvent(params, showDialog, false);
        trace(false);
        RiskApi.Client.getInstance().submitRiskCount(params, new RiskApi.ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject response = new JSONObject(s);
                    stepMark(0.44683822104790083);
                    JSONObject data = response.optJSONObject(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (data != null) {
                        showCount = data.optInt(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), showCount);
                        stepMark(0.7633486543381195);
                        // The daily warned flag is set on every successful count response, whether
                        // or not the limit was reached.
                        MMKV.defaultMMKV()
                                .encode(Strings.StringDecoder.decode(new byte[]{}, new byte[]{})
                                + new SimpleDateFormat(Strings.StringDecoder.decode(new byte[]{},
                                new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis())),
                                true);
                        // With limit 3, a returned count of 3 submits the full risk report; a
                        // count of 1 only opens launchReason10 when showDialog is set.
                        if (showCount >= limit) {
                            submitRisk(params, showDialog, type, detail);
                        } else {
                            stepMark(0.31312198338714603);
                            if (showDialog) {
                                RiskWarningActivity.launchReason10(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                } catch (Throwable e) {
                    return;
                }
                stepValue(0.7107664F, -945915612, 0.3891352493049326);
            }

            @Override
            public void onError(int code, String message, String extra) {
                // The server message is preferred and extra is used when it is empty; the chosen
                // text is appended to a fixed prefix.
                String reason = TextUtils.isEmpty(message) ? extra : message;
                stepValue(0.46076262F, -1951663551, 0.5199322333502958);
                reportError(Strings.StringDecoder.decode(new byte[]{},
                        new byte[]{}) + reason, type, detail);
            }

            public static double stepValue(float f, int i, double d) {
                return 0.13512288101177905;
            }

            public static void stepMark(double d) {}
        });
        trace(true);
    }

    /**
     * Shallow copy: nested objects are shared with src, a null src yields an empty object, and
     * entries that fail to copy are skipped.
     */
    private JSONObject copyJson(JSONObject src) {
        JSONObject copy = new JSONObject();
        trace(false);
        if (src != null) {
            Iterator<String> iterator = src.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    trace(false);
                    copy.put(key, src.get(key));
                } catch (Exception e) {}
            }
        }
        return copy;
    }

    @Override
    public boolean isFeedLimitReached() {
        // A feed limit of 0 disables the check. With limit 5, five placement events between
        // today's bounds return true, and four return false.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        boolean reached = false;
        trace(false);
        if (indicator != null && indicator.getFeedLimit() != 0) {
            trace(true);
            String[] range = todayRange();
            if (AdFrequencyManager.getInstance().countPlacementEvents(range[0], range[1]) >= indicator.getFeedLimit()) {
                reached = true;
            }
        }
        return reached;
    }

    @Override
    public void startRiskCheck(Activity activity, String appKey) {
        // Same as runRiskCheck without force, so the phone check later needs USB debugging to be
        // on before it starts.
        runRiskCheck(activity, appKey, false);
        trace(false);
    }

    @Override
    public void checkRiskStatus() {
        // Skips when a query is already pending or risk checks are disabled, so repeated calls
        // within the 3 s delay schedule only one query.
        if (!running && !AdSdkManager.getInstance().isRiskCheckDisabled()) {
            trace(false);
            running = true;
            mainHandler.postDelayed(() -> queryRiskStatus(), 3000L);
            trace(false);
        }
    }

    @Override
    public void initSecurity(Activity activity, String appKey, RiskController.Callback cb) {
        // A null activity or disabled checks return without calling cb at all; an empty app key
        // answers 0.
        if (activity != null && !AdSdkManager.getInstance().isRiskCheckDisabled()) {
            if (TextUtils.isEmpty(appKey)) {
                if (cb != null) {
                    trace(false);
                    cb.onResult(0);
                }
                return;
            }
            Context applicationContext = activity.getApplicationContext();
            // A cached 1 short-circuits the whole device check and is passed on as the result.
            int cached = MMKV.defaultMMKV().decodeInt(countKey);
            trace(false);
            if (cached == 1) {
                if (cb != null) {
                    cb.onResult(cached);
                }
                trace(false);
                return;
            }
            SecurityDevice.getInstance().init(applicationContext, appKey, new SecurityInitListener() {
                private void startEnvCheck(Activity target, RiskController.Callback resultCb) {
                    checkEnvAsync(target, resultCb);
                }

                @Override
                public void onInitFinish(int code) {
                    // Only init code 10000 proceeds, after a 2000 ms delay on the main handler;
                    // any other code answers 0.
                    if (code == 10000) {
                        stepFlag();
                        mainHandler.postDelayed(() -> startEnvCheck(activity, cb), 2000L);
                    } else {
                        RiskController.Callback target = cb;
                        if (target != null) {
                            target.onResult(0);
                        }
                    }
                    stepFlag();
                }

                public static boolean stepFlag() {
                    return false;
                }
            });
            trace(false);
            return;
        }
        trace(true);
    }

    @Override
    public boolean isBlocked(boolean showDialog) {
        // Returns the persisted flag at once; when asked, the page is scheduled 2 s later rather
        // than opened during the call.
        boolean blocked = MMKV.defaultMMKV()
                .decodeBool(Strings.StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        trace(false);
        if (blocked && showDialog) {
            mainHandler.postDelayed(() -> RiskWarningActivity.launchReason8(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return blocked;
    }

    @Override
    public boolean isWarnedToday() {
        // The key includes today's date, so the answer turns false on a new day without any reset
        // code.
        String today = new SimpleDateFormat(Strings.StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        boolean warned = MMKV.defaultMMKV()
                .decodeBool(Strings.StringDecoder.decode(new byte[]{},
                new byte[]{}) + today);
        trace(false);
        if (warned) {
            mainHandler.postDelayed(() -> RiskWarningActivity.launchReason10(AdSdkManager.getInstance().getContext()), 2000L);
        }
        trace(true);
        return warned;
    }

    /**
     * Runs the blocking probes in sequence; fillExtraInfo runs last, so it can add to or overwrite
     * the fields set above.
     */
    public DeviceEnvInfo collectEnvInfo(Context context) {
        DeviceEnvInfo envInfo = new DeviceEnvInfo();
        envInfo.setMd5(SignatureHasher.hash(context, Strings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        trace(true);
        envInfo.setOsVersion(Build.VERSION.SDK_INT);
        envInfo.setHook(DeviceEnvChecker.isHooked());
        envInfo.setRoot(DeviceEnvChecker.isRooted());
        envInfo.setCharging(DeviceEnvChecker.isCharging(context));
        trace(true);
        envInfo.setUsbDebug(DeviceEnvChecker.isUsbDebugging(context));
        envInfo.setWifi(DeviceEnvChecker.isWifi(context));
        envInfo.setSimulator(DeviceEnvChecker.isSimulator(context));
        envInfo.setAccessibility(DeviceEnvChecker.isAccessibilityEnabled(context));
        envInfo.setAccessibilityServices(DeviceEnvChecker.getAccessibilityServices(context));
        trace(true);
        DeviceEnvChecker.fillExtraInfo(envInfo);
        return envInfo;
    }

    @Override
    public void reportRisk(boolean showDialog, String type, String detail) {
        // When this stored flag is already true, no new submission is made; showDialog only
        // decides whether launchReason8 opens.
        if (MMKV.defaultMMKV()
                .decodeBool(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            trace(false);
            if (showDialog) {
                RiskWarningActivity.launchReason8(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        trace(true);
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String primaryId = DeviceParams.getPrimaryId(context);
            trace(false);
            String empty = "";
            // Null identifiers are sent as empty strings, so the request always carries every key.
            if (primaryId == null) {
                primaryId = "";
            }
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), primaryId);
            String sdkDeviceId = AdSdkManager.getInstance().getDeviceId();
            if (sdkDeviceId == null) {
                trace(false);
                sdkDeviceId = "";
            }
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), sdkDeviceId);
            String secondaryId = DeviceParams.getSecondaryId(context);
            if (secondaryId == null) {
                trace(false);
                secondaryId = "";
            }
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryId);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            trace(false);
            String safeFingerprint = fingerprint != null ? fingerprint : empty;
            params.put(Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), safeFingerprint);
            trace(false);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getDeviceHash(primaryId, secondaryId, sdkDeviceId, fingerprint));
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params.put(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            trace(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // With a positive limit, the three listed types go through the counted path; every other
        // type, or no limit, is submitted directly.
        if (indicator != null && indicator.getLimit() > 0) {
            if (Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                submitWithLimit(params, showDialog, type, detail, indicator.getLimit());
                return;
            }
            String limitedType = Strings.StringDecoder.decode(new byte[]{},
                    new byte[]{});
            trace(true);
            if (limitedType.equals(type) || Strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                submitWithLimit(params, showDialog, type, detail, indicator.getLimit());
                return;
            }
        }
        trace(false);
        submitRisk(params, showDialog, type, detail);
    }

    @Override
    public boolean isSplashLimitReached() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        boolean reached = false;
        trace(false);
        if (indicator != null && indicator.getSplashLimit() != 0) {
            trace(true);
            String[] range = todayRange();
            if (AdFrequencyManager.getInstance().countPlacementShows(range[0], range[1]) >= indicator.getSplashLimit()) {
                reached = true;
            }
        }
        return reached;
    }

    @Override
    public void verifyPhone(Context context, RiskController.Callback cb) {
        // When the first stored flag is set, the answer comes from a second stored flag (1 or 0)
        // with no network call; a null cb gets nothing.
        if (MMKV.defaultMMKV()
                .getBoolean(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            trace(false);
            if (cb != null) {
                if (MMKV.defaultMMKV()
                        .getBoolean(Strings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), false)) {
                    cb.onResult(1);
                    return;
                }
                trace(false);
                cb.onResult(0);
            }
            return;
        }
        // Must be stored before the executor task starts, because requestPhoneToken reports
        // through this field rather than through a parameter.
        callback = cb;
        trace(true);
        ApiRequest config = AdSdkManager.getInstance().sdkConfig;
        AppExecutors.execute(() -> requestPhoneToken(config, context));
    }

    @Override
    public void runRiskCheck(Activity activity, String appKey, boolean force) {
        if (AdSdkManager.getInstance().isRiskCheckDisabled()) {
            trace(false);
            return;
        }
        // Passes handleVerifyResult as the callback, so the final device result decides between a
        // warning page and the phone check.
        initSecurity(activity, appKey, result -> handleVerifyResult(activity, force, result));
        trace(false);
    }

    public void checkPhone(Activity activity, boolean force) {
        // Requires an indicator with phone checking enabled; unless force is set, it continues
        // only while USB debugging is on.
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        trace(false);
        if (indicator != null && indicator.isEnablePhoneCheck()) {
            trace(false);
            if (!force && !DeviceEnvChecker.isUsbDebugging(activity)) {
                return;
            }
            trace(true);
            // A true value here skips the phone check entirely; onProgress and onWarning store a
            // true flag once they have run.
            if (MMKV.defaultMMKV().getBoolean(phoneCheckKey, false)) {
                return;
            }
            trace(true);
            dorsarix.auth.AuthHelper.startAuth(activity, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ResultCallback() {
                @Override
                public void onProgress(String token) {
                    // A received token is shown as a toast, then reported as the detail, using the
                    // indicator's exit-now setting for showDialog.
                    ToastUtils2.showShortToast(activity.getApplicationContext(),
                            Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    stepMark();
                    RiskGuard.this.reportRisk(indicator.isShowExitNow(),
                            Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                    MMKV.defaultMMKV()
                            .putBoolean(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                }

                @Override
                public boolean onCancel() {
                    // Returns true only on the third cancel, when an empty-detail report is also
                    // sent; every other cancel returns false.
                    retryCount++;
                    stepMark();
                    // 第三次取消时直接上报
                    boolean giveUp = retryCount == 3;
                    if (giveUp) {
                        RiskGuard.this.reportRisk(indicator.isShowExitNow(),
                                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }
                    stepMark();
                    return giveUp;
                }

                @Override
                public void onWarning(String s) {
                    // A warning only stores a true flag; nothing is reported.
                    MMKV.defaultMMKV()
                            .putBoolean(Strings.StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                }

                public static void stepMark() {}

                @Override
                public void onError(String s) {}

                @Override
                public boolean shouldRetry() {
                    return true;
                }
            });
            trace(true);
        }
    }

    /** 占位调用，无实际作用 */
    public static int trace(boolean z) {
        return 21276461;
    }
}
