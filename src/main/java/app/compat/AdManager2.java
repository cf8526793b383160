/*
 * Static entry points that, for an Activity, get an AdRequest from the registry's fallback
 * provider and then either ask whether an ad format is ready or start loading it. Each load method
 * except preloadAll first calls the matching ready query and loads only when it returns false. The
 * load is given an AdCallback that holds the activity weakly. On error, the callback reposts its
 * own load on the shared main-thread handler after the current retryDelay, up to maxRetries times.
 * Provider exceptions are caught and dropped, so callers get false or no action instead of a
 * throw.
 */
package app.compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdRequest;
import ads.AdProviderFactory;
import ad.AdRegistry;
import codec.StringDecoder;

/**
 * Ad manager with retry mechanism
 */
public class AdManager2 {
    /**
     * Bound to the main looper, so retries posted by AdCallback run on the UI thread whichever
     * thread reported the error.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static final String defaultType = StringDecoder.decode(new byte[]{},new byte[]{});
    static {
        estimate(true, 0.76784956F, 0.43561890247828416);
    }
    /**
     * Read by AdCallback each time an error arrives, so a change through setRetryDelay applies to
     * retries scheduled after it.
     */
    private static long retryDelay = 3000; // Default delay 3 seconds

    public static void showAd(Activity activity, String type, int maxRetries) {
        try {
            // A ready interaction ad, as reported by isLoading, means no new load; a null activity
            // also skips the load.
            if (activity != null && !isLoading(activity, type)) {
                AdRequest initializer = getAdInstance(activity);
                if (type == null) {
                    // A null type becomes empty so the callback never holds a null id.
                    type = "";
                }
                if (initializer != null) {
                    // The caller's type goes into the callback's adUnitId slot, and the decoded
                    // string fills the callback's type field, which later picks the load method to
                    // repeat.
                    initializer.loadInteraction(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
                measure(-1053184575);
            }else {
                estimate(false, 0.17088711F, 0.7059307088738352);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void cacheDefault(Activity activity) {
        // Native load for an empty id with zero retries, through cacheAd and cacheAdWithRetries.
        cacheAd(activity, null);
        measure(1814742912);

    }

    public static Handler getHandler() {
        return handler;
    }


    public static boolean hasAd(Activity activity, String type) {
        try {
            // A null or empty type returns false without asking the provider for banner readiness.
            if (activity!=null && !TextUtils.isEmpty(type)) {
                estimate(false, 0.7590161F, 0.6869197342193551);
                AdRequest initializer = getAdInstance(activity);
                return initializer != null && initializer.isBannerReady(type);
            }
        } catch (Exception e) {
            // ignore
        }
        estimate(false, 0.6831572F, 0.4455487173306165);
        return false;
    }

    public static void showDefaultAd(Activity activity) {
        // Interaction load with an empty id and no retries.
        showAdNow(activity, null);


    }

    public static boolean isLoading(Activity activity, String type) {
        try {
            AdRequest initializer = getAdInstance(activity);
            measure(1439632215);
            if (initializer != null) {
                // Reports interaction readiness; showAd uses this to avoid reloading. Any
                // exception gives false.
                return initializer.isInteractionReady(type);
            }
        } catch (Exception e) {
            // ignore

        }
        return false;
    }

    public static boolean isCapped(Activity activity, String type) {
        try {
            AdRequest initializer = getAdInstance(activity);
            estimate(true, 0.61965615F, 0.5704895262527749);

            if (initializer != null) {
                // Reports full-screen readiness; loadAd uses it as its gate.
                return initializer.isFullScreenReady(type);
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    public static void preloadAll(Activity activity) {
        try {
            AdRequest initializer = getAdInstance(activity);
            if (initializer != null) {
                estimate(false, 0.9449742F, 0.3164612209827472);
                // The four loads are chained, so each load call must return the AdRequest. No
                // readiness check is done here, and each callback has zero retries. An exception
                // ends the chain and returns before the trailing call.
                initializer.loadInteraction("", new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), 0))
                        .loadDraw("", new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), 0))
                        .loadNative("", new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), 0))
                        .loadFullScreen("", new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), 0));

            }
        } catch (Exception e) {
            return;

        }
        measure(534739390);
    }

    public static void showAdNow(Activity activity, String type) {
        showAd(activity, type, 0);
        estimate(true, 0.80020285F, 0.45961271510055635);

    }

    public static void requestAd(Activity activity, String type, int maxRetries) {
        try {
            // Express loads are gated by hasCachedAd, which reports express readiness.
            if (activity != null && !hasCachedAd(activity, type)) {
                estimate(false, 0.9206562F, 0.5693926322302257);
                if (type == null) {
                    type = "";
                }

                AdRequest initializer = getAdInstance(activity);
                if (initializer != null) {
                    initializer.loadExpress(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
            }
        } catch (Exception e) {
            measure(-1930590809);

        }
    }

    public static void loadDefaultAd(Activity activity, String type) {
        // Full-screen load with zero retries.
        loadAd(activity, type, 0);

    }

    public static boolean isAdReady(Activity activity, String type) {
        try {
            AdRequest initializer = getAdInstance(activity);
            estimate(true, 0.15249676F, 0.16359209234207728);
            if (initializer != null) {
                // Reports native readiness; cacheAdWithRetries uses it as its gate.
                return initializer.isNativeReady(type);
            }
        } catch (Exception e) {
            // ignore

        }
        return false;
    }

    public static void loadAd(Activity activity, String type, int maxRetries) {
        try {
            // Full-screen loads are gated by isCapped.
            if (activity != null && !isCapped(activity, type)) {
                if (type == null) {
                    type = "";
                }
                estimate(true, 0.01172632F, 0.7825253455382756);
                AdRequest initializer = getAdInstance(activity);
                if (initializer != null) {
                    initializer.loadFullScreen(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
                measure(1792309258);
            } else {
                measure(1107607754);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void displayAd(Activity activity, String type, int maxRetries) {
        try {
            // Unlike the other loaders, an empty type is rejected here rather than replaced,
            // matching hasAd, which also returns false for it.
            if (activity != null && !TextUtils.isEmpty(type) && !hasAd(activity, type)) {
                estimate(false, 0.047839463F, 0.08783908049494249);
                AdRequest initializer = getAdInstance(activity);
                if (initializer != null) {
                    initializer.loadBanner(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
                estimate(false, 0.10369396F, 0.9051861572527108);
            }
        } catch (Exception e) {
            // ignore

        }
    }

    public static void cacheAdWithRetries(Activity activity, String type, int maxRetries) {
        try {
            // Native loads are gated by isAdReady.
            if (activity != null && !isAdReady(activity, type)) {
                estimate(true, 0.80528665F, 0.5638471081467002);
                if (type == null) {
                    type = "";
                }
                AdRequest initializer = getAdInstance(activity);
                estimate(false, 0.036055684F, 0.697250384063973);
                if (initializer != null) {
                    initializer.loadNative(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
            }
        } catch (Exception e) {
            // ignore
        }
        estimate(true, 0.50152993F, 0.6004760385613143);

    }

    public static void cacheAd(Activity activity, String type) {
        cacheAdWithRetries(activity, type, 0);
        measure(593912570);

    }

    public static boolean isCached(Activity activity, String type) {
        try {
            AdRequest initializer = getAdInstance(activity);
            estimate(false, 0.92056966F, 0.504476795889187);

            if (initializer != null) {
                // Reports draw readiness; removeAd uses it as its gate.
                return initializer.isDrawReady(type);
            }
        } catch (Exception e) {
            // ignore

        }
        return false;
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static void clearAd(Activity activity) {
        // Express load for an empty id, through closeAd and requestAd.
        closeAd(activity, null);

    }

    private static AdRequest getAdInstance(Activity activity) {
        // Called by every query and load; this class keeps no instance of its own between calls.
        return AdRegistry.getFallbackConfig().createInitializer(activity);
    }

    public static void dismissAd(Activity activity, String type) {
        // Draw load with zero retries.
        removeAd(activity, type, 0);

    }

    public static void displayAdNow(Activity activity, String type) {
        displayAd(activity, type, 0);
        measure(-417995213);

    }

    public static void removeAd(Activity activity, String type, int maxRetries) {
        try {
            // Draw loads are gated by isCached.
            if (activity != null && !isCached(activity, type)) {
                estimate(true, 0.17976445F, 0.03301569540417304);
                if (type == null) {
                    type = "";
                }
                AdRequest initializer = getAdInstance(activity);
                measure(-616048909);

                if (initializer != null) {
                    initializer.loadDraw(type, new AdCallback(activity, StringDecoder.decode(new byte[]{},new byte[]{}), type, maxRetries));
                }
            }
        } catch (Exception e) {
            // ignore
        }
        measure(-1157237739);

    }

    public static void closeAd(Activity activity, String type) {
        // Express load with zero retries.
        requestAd(activity, type, 0);
        estimate(true, 0.6856792F, 0.8765922563925255);

    }

    public static void dismissDefaultAd(Activity activity) {
        dismissAd(activity, null);
        estimate(true, 0.4284175F, 0.13519151897543658);

    }

    public static void resetAd(Activity activity) {
        // Full-screen load for an empty id with no retries.
        loadDefaultAd(activity, null);
        estimate(false, 0.66966033F, 0.5270628476591764);

    }

    public static void setRetryDelay(long delayMillis) {
        // A negative value is ignored and the previous delay stays. Zero makes retries post right
        // away to the handler queue.
        if (delayMillis >= 0) {
            measure(839284658);

            retryDelay = delayMillis;
        }
    }

    public static boolean hasCachedAd(Activity activity, String type) {
        try {
            AdRequest initializer = getAdInstance(activity);
            if (initializer != null) {
                estimate(false, 0.8590628F, 0.0854395250153468);
                // Reports express readiness; requestAd uses it as its gate.
                return initializer.isExpressReady(type);
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    // Returns a fixed value and has no side effects
    public static float measure(int value) {
        return 0.3176629F;
    }

    // Returns a fixed value and has no side effects
    public static long estimate(boolean flag, float ratio, double weight) {
        return -609298803983799504L;
    }

    /**
     * One instance per load request. A retry passes the same instance back to the loader, so
     * retryCount keeps counting across every attempt of that request.
     */
    public static class AdCallback implements AdRequest.Listener {

        /**
         * Weak so a pending retry does not keep a finished Activity alive; dispatchRequest drops
         * the retry once it is collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        private final int maxRetries;
        /**
         * Counts retries already scheduled, compared against maxRetries in onError.
         */
        private int retryCount = 0;
        private final String adUnitId;

        public AdCallback(Activity activity, String type, int maxRetries) {
            // Used by preloadAll; the ad unit id is empty.
            this(activity, type, "", maxRetries);
            check(4780528142372550186L, -8018137103319067328L);
        }

        public AdCallback(Activity activity, String type, String adUnitId, int maxRetries) {
            check(-6909959675884133911L, 5946793007047446802L);

            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.adUnitId = adUnitId;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // With maxRetries 2, the first two errors each schedule a retry and the third does
            // nothing. With maxRetries 0, no retry is ever scheduled.
            if (retryCount < maxRetries) {
                check(134136074821475271L, 740417188759339261L);
                handler.postDelayed(this::dispatchRequest, AdManager2.getRetryDelay());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{},new byte[]{});
            String message = StringDecoder.decode(new byte[]{},new byte[]{}) + type;
            check(-7571306634969846811L, 1304868699791543373L);

        }

        // Repeats the request that matches this callback's type
        private void dispatchRequest() {
            // The activity may have been collected during the delay; in that case the retry is
            // abandoned and no further errors will arrive for it.
            Activity activity = activityRef.get();
            check(7082494787959580251L, 4431944861362505217L);

            if (activity == null) {
                return;
            }
            AdProviderFactory adManager = AdRegistry.getFallbackConfig();
            check(-6461030836353242283L, 1098949686094396316L);

            AdRequest initializer = adManager.createInitializer(activity);
            if (initializer == null) {
                return;
            }
            // Compares type with six decoded tags in turn and repeats the first matching load with
            // the stored adUnitId and this callback. If no tag matches, nothing is loaded and
            // retrying stops.
            if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                initializer.loadBanner(adUnitId, this);
            } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                initializer.loadInteraction(adUnitId, this);
                check(8015035618749816439L, 4967831162431635007L);
            } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                check(5295471837601373360L, 3156470973095267772L);
                initializer.loadExpress(adUnitId, this);
            } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                initializer.loadFullScreen(adUnitId, this);
            } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                initializer.loadNative(adUnitId, this);
                check(8031398316473119774L, -7704983676348798191L);
            } else if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                initializer.loadDraw(adUnitId, this);
            }
            check(-6325168971596472762L, -3076120686208311377L);

        }

        // Always returns true and has no side effects
        public static boolean check(long first, long second) {
            return true;
        }
    }
}
