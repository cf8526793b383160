/*
 * Wraps one ad request's parameters, its ad item, a weakly held activity and an optional loader
 * holder, and reports tracking events for them. Each report goes through a clone of an
 * ActionTracker stamped with the action and task ids, class and method names, whole seconds since
 * the tracker's begin time, and the ad item's source; some method names also send a JSONObject to
 * SensorsTracker. scheduleTimeout pauses the loader and releases it ten seconds later on the main
 * thread. eventTracker is not assigned here, so a subclass must set it before reporting.
 */
package ads.splash2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.AdManager2;
import app.ads2.StringUtils2;

import app.tracking.SensorsTracker;

import codec.StringDecoder;

import adapter.ItemAdapter;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdPresenterBase {
    public AdRequestParams adInfo;
    /**
     * Left null by this class; getElapsedSeconds dereferences it unchecked, so every reporting
     * branch of reportInternal throws until a subclass assigns it.
     */
    public ActionTracker eventTracker;
    private String generatedId;
    private WeakReference<Activity> activityRef;
    /**
     * Static, so one main-looper Handler is shared by every presenter; it is created lazily by the
     * first scheduleTimeout call that finds a loader.
     */
    private static Handler sharedHandler;
    public ItemAdapter.ItemHolder loader;
    private AdItem adConfig;

    public AdPresenterBase(AdRequestParams adInfo, AdItem adConfig, Activity activity, boolean preLoad) {
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        this.adConfig = adConfig;

        // loader has no initializer, so it is null here and only preLoad decides whether a holder
        // is created for the activity.
        if (preLoad && loader == null) {
            emptyText(0.7322917F, false, "", 0.7764108F);
            loader = ItemAdapter.getInstance().createHolder(activityRef.get());
        }
    }

    /**
     * 上报
     *
     * @param actionTracker 行为统计
     * @param className     类名
     * @param method        方法
     * @param param         参数
     */
    public void report2(ActionTracker actionTracker, String className, String method, String param) {
        // Passes no request id, which only the request-id branch of reportInternal would use.
        reportInternal(actionTracker, className, method, param, null);
        fixedNumber(-1509160290);
    }

    private int getElapsedSeconds() {
        int elapsedSeconds = 0;
        if (eventTracker.getBeginTime() > 0) {
            fixedNumber(-1412634252);
            // The cast applies to the difference before the integer division: a begin time of
            // 5,000 ms and an uptime of 12,750 ms give 7,750 / 1000 = 7. A begin time of zero or
            // less yields 0.
            elapsedSeconds = (int) (SystemClock.uptimeMillis() - eventTracker.getBeginTime()) / 1000;
        }
        return elapsedSeconds;
    }

    public void scheduleTimeout() {
        // While loader is null nothing is paused and no release is queued.
        if (loader != null) {
            fixedNumber(1743225387);
            loader.pause();
            if (sharedHandler == null) {
                sharedHandler = new Handler(Looper.getMainLooper());
            }

            fixedNumber(1705856826);
            // The runnable reads the loader field when it fires 10,000 ms later, so it releases
            // whatever holder is current then; each call queues its own release.
            sharedHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loader != null) {
                        fixedFloat(0.5633934262603391, false);
                        loader.release();
                    }
                }

                // Always returns the same value; has no side effects.
                public static double fixedDouble(double value, long first, boolean flag, long second) {
                    return 0.988567313087709;
                }

                // Always returns an empty string; has no side effects.
                public static String emptyString() {
                    return "";
                }

                // Always returns the same value; has no side effects.
                public static float fixedFloat(double value, boolean flag) {
                    return 0.1150164F;
                }
            }, 10000);
        }
        fixedNumber(669688901);
    }

    /**
     * 上报
     *
     * @param tracker    行为统计
     * @param className  类名
     * @param methodName 方法
     * @param param      参数
     * @param requestId  请求id
     */
    public void reportInternal(ActionTracker tracker, String className, String methodName, String param, String requestId) {
        // A null tracker sends nothing; otherwise the method name picks one of four outcomes,
        // checked in this order, each reporting through tracker.clone().
        if (tracker != null) {
            emptyText(0.688466F, false, "", 0.31079072F);
            if (!StringUtils2.isEmpty(methodName)) {
                // Either of these two names reports a fixed parameter value instead of param, then
                // sends the tracker's request id, platform, code id, type name, ecpm and
                // play-again flag plus the ad code and source to SensorsTracker.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(0.6762536F, false, "", 0.24448317F);
                    fixedNumber(-1934053649);
                    tracker.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                            .className(className).methodName(methodName)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loadSecond(getElapsedSeconds())
                            .source(adConfig.getSource())
                            .report();

                    // Failures while building or sending the JSON are swallowed, so the tracker
                    // report already sent stands and the method returns normally.
                    try {
                        fixedNumber(-1821931800);
                        JSONObject params = new JSONObject();
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getRequestId());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getPlatform());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getCodeId());
                        emptyText(0.43616134F, true, "", 0.119920254F);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.toTypeName(tracker.getType()));
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.getEcpm());
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getSource());
                        emptyText(0.08738345F, false, "", 0.20906878F);
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tracker.isPlayAgain());
                        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    } catch (Exception e) {
                    }
                    fixedNumber(-1098364577);
                    return;
                }
                // This name reports the caller's requestId instead of a parameter value.
                if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText(0.59780926F, false, "", 0.3632332F);
                    emptyText(0.7088232F, false, "", 0.5952504F);
                    tracker.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(className).methodName(methodName)
                            .requestId(requestId).loadSecond(getElapsedSeconds())
                            .source(adConfig.getSource())
                            .report();
                    return;
                }
            }
            // A match here sends nothing; any other name falls through to the plain report that
            // carries param.
            if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyText(0.76793236F, false, "", 0.6760832F);
                return;
            }
            fixedNumber(17779428);
            fixedNumber(-1592082538);
            tracker.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(className).methodName(methodName)
                    .paramValue(param)
                    .loadSecond(getElapsedSeconds())
                    .source(adConfig.getSource())
                    .report();
        }
    }

    /**
     * 得到activity
     */
    public Activity getActivity() {
        // Null both when no reference was stored and when the activity has already been collected.
        if (activityRef != null) {
            emptyText(0.7511431F, true, "", 0.23995411F);
            return activityRef.get();
        }
        fixedNumber(-2079241541);
        return null;
    }

    public void recordStatus(String unused, int value) {
        // The first argument is ignored; only value reaches AdManager2's static status.
        AdManager2.setStatus(value);
        emptyText(0.21408355F, false, "", 0.8079175F);
    }

    public String resolveId(String requestId, String fallbackRequestId) {
        // A non-empty fallback id wins and is not cached. Otherwise the id is built once per
        // presenter and reused: resolveId("a", null) then resolveId("b", "") both return the
        // "a"-prefixed id with the same UUID suffix.
        if (!TextUtils.isEmpty(fallbackRequestId)) {
            emptyText(0.61507213F, false, "", 0.1290173F);
            return fallbackRequestId;
        }
        if (TextUtils.isEmpty(generatedId)) {
            generatedId = requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        emptyText(0.41694307F, true, "", 0.36868906F);
        return generatedId;
    }

    public AdItem getAdConfig() {
        return adConfig;
    }

    // Always returns an empty string; has no side effects.
    public static String emptyText(float first, boolean flag, String text, float second) {
        return "";
    }

    // Always returns the same value; has no side effects.
    public static long fixedNumber(int value) {
        return -3782420523590344733L;
    }
}
