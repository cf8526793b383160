/*
 * Runs a one-shot splash ad sequence with a fallback and a timeout, reporting the outcome to a
 * listener. loadAd requests a single splash ad; if that fails before the timeout, loadSplashAd
 * requests the second kind, and if that also fails the listener gets onFailed with the log of both
 * attempts. A success cancels the timeout, calls onNavigate and, when a target activity is set,
 * starts it. If the timeout fires first, the listener is told and then dropped so late results no
 * longer reach it, and a finish event is tracked.
 */
package ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.AdAware;
import ads.AdLoader;
import ads.AdManager2;
import ads.SplashAd;
import ads.init.AdSdkManager;
import ads.splash2.SplashAdAdapter;
import ads.splash2.ExtraVideoAdAdapter;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;
import app.ads2.AdItemProvider;
import app.tracking.SensorsTracker;

import ads.AdRequestResult;

import org.json.JSONObject;

import codec.StringDecoder;

public class SplashLoader {

    public interface SplashAdListener {
        void onNavigate(boolean fromAd);
        void onTimeout();
        void onFailed(String log);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this loader, so the
     * loader must be created on a thread with a Looper, and the timeout runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Gets one entry per failed attempt, first the primary and then the fallback, and is passed
     * whole to onFailed.
     */
    private final StringBuilder log = new StringBuilder();
    private SplashAdListener listener;
    private Class<? extends Activity> targetActivity;
    /**
     * requested makes loadAd a one-time call; started records whether the fallback began and is
     * reported on timeout; finished is set only by the timeout and stops the fallback from
     * starting.
     */
    private boolean requested;
    private boolean started;
    private boolean finished;
    private String adCode;

    /**
     * Held as one instance so removeCallbacks can cancel the exact task that was posted.
     */
    private final Runnable timeoutTask = this::onTimeout;

    public void setListener(SplashAdListener l) { this.listener = l; }
    public void setTargetActivity(Class<? extends Activity> cls) { this.targetActivity = cls; }

    public void loadAd(Activity activity, String code, long timeoutMs) {
        // A second call, even with another code, is ignored because requested stays true.
        if (activity == null || requested) return;
        requested = true;
        adCode = code;

        // A zero or negative timeout posts no task, so only a result can end the sequence.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        requestAd(activity, code, false, new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                navigate(activity, code, false);
            }

            @Override
            public void onError(int code, String msg) {
                // After a timeout the fallback is skipped; the parameter code here is the error
                // code, shadowing the ad code.
                if (finished) return;
                // 第二个开屏作为兜底
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadSplashAd(activity);
            }
        });
    }

    private void reportShow(String code, boolean isAd) {
        String appId = AdSdkManager.getInstance().getAppId();
        // The show event is tracked only for the two app ids matched here.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            AdItem adItem = AdItemProvider.getAdItem(code, 1);
            if (adItem != null) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getDesc());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModule());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModuleName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getChannel());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isAd ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // ignore
        }
        // Sent even when the ad item is missing or filling failed, in which case the object holds
        // only the fields added so far.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    private void onTimeout() {
        finished = true;
        if (listener != null) listener.onTimeout();
        // Clearing the listener makes a later navigate return early and keeps a late fallback
        // failure from calling onFailed.
        listener = null;
        reportFinish();
    }

    private void loadSplashAd(Activity activity) {
        started = true;
        requestAd(activity, adCode, true, new AdLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                navigate(activity, adCode, true);
            }

            @Override
            public void onError(int code, String msg) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // There is no finished check here; after a timeout the listener is already null,
                // so only the cancel runs.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) listener.onFailed(log.toString());
            }
        });
    }

    private void navigate(Activity activity, String code, boolean splashAd) {
        // Cancelled before the listener check so that any success stops the pending timeout.
        handler.removeCallbacks(timeoutTask);
        if (listener == null) return;
        listener.onNavigate(splashAd);
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The target activity receives whether the fallback ad was used, plus the ad code.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), splashAd);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    private void requestAd(Activity activity, String adCode, boolean twoAd, AdLoader.LoadCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAd splashAd;
        // twoAd selects createSplashAd for the fallback and createSplashAdOnly for the first
        // attempt.
        if (twoAd) {
            splashAd = AdManager2.getInstance().createSplashAd(params, null, activity);
        } else {
            splashAd = AdManager2.getInstance().createSplashAdOnly(params, activity);
        }

        // A null ad reports error -1 at once, so in loadAd the fallback starts synchronously
        // inside this call.
        if (splashAd == null) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only ads implementing AdAware get a result callback; for any other ad neither callback
        // method runs, and only the timeout ends the sequence.
        if (splashAd instanceof AdAware) {
            ((AdAware) splashAd).setResultCallback(new AdRequestResult() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    // The adapter is told of the error, with a null third argument, before the
                    // caller's callback runs.
                    if (splashAd instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) splashAd).onError(errorCode, errorInfo, null);
                    } else if (splashAd instanceof ExtraVideoAdAdapter) {
                        ((ExtraVideoAdAdapter) splashAd).onError(errorCode, errorInfo, null);
                    }
                    if (callback != null) callback.onError(errorCode, errorInfo);
                }
            });
        }
    }

    private void reportFinish() {
        JSONObject obj = new JSONObject();
        try {
            AdItem adItem = AdItemProvider.getAdItem(adCode, 1);
            if (adItem != null) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getDesc());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModule());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdModuleName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getAdId());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getChannel());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adItem.getSource());
                // True if the fallback request had begun before the timeout fired.
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            }
        } catch (Throwable e) {
            // ignore
        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }
}
