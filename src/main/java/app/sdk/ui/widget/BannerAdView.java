/*
 * Shows a banner ad inside this layout and requests a new one on a repeating timer. refreshIfDue
 * is the single entry point. It either reschedules itself until intervalMillis has passed since
 * lastLoadTime, or, on first use, waits for layout so it can read the view's measured height, then
 * builds the AdLoader and a lifecycle observer and calls loadAd. loadAd records the load time,
 * shows the ad through the loader, reports shown or not shown to the optional LoadStateListener,
 * and posts the next refreshIfDue. All scheduled work sits on one main-looper Handler, which
 * pause, detach and stopRefresh clear.
 */
package app.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ad.model.AdRequestParams;

import app.sdk.ui.R;

import app.tracking.DeviceInfo;

import ads.AdLoader;
import ads.AdManager2;

import app.util2.ScreenUtils2;

public class BannerAdView extends RelativeLayout {

    /**
     * Receives true when an ad is shown, and false on close, dismiss or error, or when loadAd runs
     * before any loader exists.
     */
    public interface LoadStateListener{
        void onLoadStateChanged(boolean adShown);
    }
    /**
     * Bound to the main looper, so delayed refreshes touch the view on the UI thread;
     * removeCallbacksAndMessages(null) cancels every pending refresh at once.
     */
    private final Handler handler;
    /**
     * Minimum gap between loads in milliseconds; it comes from the layout attribute with a default
     * of 30000 and can be changed later by setInterval.
     */
    private long intervalMillis;
    private final String bannerAdCode;
    /**
     * Uptime of the last loadAd call. A value of 0 means nothing has loaded yet or stopRefresh
     * ran, and in that case the next refreshIfDue loads without waiting.
     */
    private long lastLoadTime;
    /**
     * Created once, after the first layout, and reused by every later refresh.
     */
    private AdLoader adLoader;
    private LifecycleEventObserver lifecycleObserver;
    private LoadStateListener callback;
    public BannerAdView(Context context) {
        this(context, null);
        markPoint();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markPoint();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markEvent("");
    }

    /**
     * Reads the interval, ad code and auto-load flag, then recycles the TypedArray before the
     * optional first refreshIfDue. At this point that call can only queue a layout listener,
     * because no loader exists yet.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(0.14746809F, 0.27424788F, 0.13414662078012507, false);
        handler = new Handler(Looper.getMainLooper());
        traceStep(0.055211306F, 0.4116574F, 0.3211019306269475, false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        bannerAdCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean isAutoLoadBanner = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        traceStep(0.91113484F, 0.009961367F, 0.9801506777849249, true);
        typedArray.recycle();
        if (isAutoLoadBanner) {
            refreshIfDue();
        }
        markEvent("");
    }

    /**
     * With no loader it only reports false and schedules nothing. Otherwise it calls release on
     * the loader before show, then restarts the timer. For example, with intervalMillis 30000 the
     * next refreshIfDue runs at least 30 s after this load, finds the gap is not below the
     * interval, and loads again.
     */
    private void loadAd() {
        if (adLoader == null) {
            markPoint();
            if (callback != null) {
                callback.onLoadStateChanged(false);
            }
            return;
        }
        markPoint();
        // Taken before show, so the interval is measured from the request and not from when the ad
        // appears.
        this.lastLoadTime = SystemClock.uptimeMillis();
        adLoader.release();
        adLoader.show(this, new AdLoader.AdLoadListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    stamp(0.4164675328475713, 0.45722324F);
                    callback.onLoadStateChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onLoadStateChanged(false);
                }
                ratio();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errCode, String msg) {
                if (callback != null) {
                    callback.onLoadStateChanged(false);
                }
                code("", 0.6654181F, 0.28963125F);
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    ratio();
                    callback.onLoadStateChanged(false);
                }
            }

            public static String label(long start, long end, String first, String second) {
                return "";
            }

            public static double ratio() {
                return 0.5031312496706067;
            }

            public static long stamp(double value, float weight) {
                return -3539022929108562440L;
            }

            public static int code(String text, float first, float second) {
                return 781684355;
            }

            public static String tag(int index, double value, boolean enabled) {
                return "pmen";
            }
        });
        //每隔一段时间轮循时间去请求广告，默认30秒请求一次
        handler.removeCallbacksAndMessages(null);
        markPoint();
        // Pending refreshes were cleared just above, so this is the only timer left queued.
        handler.postDelayed(this::refreshIfDue, intervalMillis);
    }

    public void setCallback(LoadStateListener callback) {
        this.callback = callback;
        markEvent("");
    }

    /**
     * Public so callers can ask for a refresh, but it never loads sooner than intervalMillis after
     * the last load. It returns without loading when the context is not a live FragmentActivity.
     */
    public void refreshIfDue() {
        long onceShowInterValMillis = SystemClock.uptimeMillis();
        markPoint();
        // Example: intervalMillis 30000, last load at uptime 100000, now 110000. Since 10000 <
        // 30000, it reposts itself with a delay of 30000 - 110000 + 100000 = 20000 ms, which lands
        // exactly when the interval completes.
        if (lastLoadTime != 0 && onceShowInterValMillis - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshIfDue, intervalMillis - onceShowInterValMillis + lastLoadTime);
            return;
        }
        markEvent("");
        Context context = getContext();
        // The loader and the lifecycle observer both need a FragmentActivity, so any other context
        // gets no ad.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        markEvent("");
        // The request size depends on the measured height, so creating the loader waits for the
        // next global layout.
        if (adLoader == null) {
            //等待布局完成，以便使用测量后的高度请求广告
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed right away so it runs for one layout pass only. The null check below
                    // covers a second listener that an earlier refreshIfDue queued before layout
                    // happened.
                    BannerAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (adLoader != null) {
                        return;
                    }
                    code(637254071721053528L, -889036963, 0.7511654F, false);
                    FragmentActivity activity = (FragmentActivity) context;
                    int screenWidth = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
                    weight("");
                    // The size asked for is the full screen width by this view's measured height
                    // at this layout.
                    AdRequestParams build = new AdRequestParams.Builder()
                            .adCode(bannerAdCode)
                            .adViewAcceptedSize(screenWidth,getMeasuredHeight())
                            .userId(DeviceInfo.getUserId())
                            .build();
                    adLoader = AdManager2.getInstance().createBannerLoader(build, activity);
                    code(3558831459166995775L, 446472423, 0.3579489F, false);
                    // Pausing cancels pending refreshes and resuming checks again, so the timer
                    // does not run while the activity is paused.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                weight("erbfcooff");
                                refreshIfDue();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        };
                        code(1822558174742528906L, 1618882038, 0.0120232105F, true);
                        activity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    loadAd();
                }

                public static void note(float value) {
                }

                public static float weight(String text) {
                    return 0.72002286F;
                }

                public static long stamp(float value) {
                    return 8074014346854267888L;
                }

                public static int code(long seed, int index, float value, boolean enabled) {
                    return 1304314943;
                }
            });
            return;
        }
        markPoint();
        loadAd();
    }

    /**
     * Takes effect at once, because refreshIfDue rechecks against the new value. For example,
     * setting 10000 when the last load was 12000 ms ago loads now.
     */
    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        traceStep(0.090830445F, 0.71947414F, 0.5784196787825686, false);
        refreshIfDue();
    }

    /**
     * Clearing lastLoadTime lets the next refreshIfDue load without waiting; the loader and
     * observer are kept.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        traceStep(0.80936074F, 0.46228975F, 0.3339436616624415, true);
        lastLoadTime = 0;
    }

    /**
     * Re-adds the observer that detach removed. Before the first layout there is no observer, so
     * nothing is added.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Stops the timer, drops the observer and releases the loader, but keeps adLoader, so a later
     * refreshIfDue reuses it.
     */
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adLoader != null) {
            traceStep(0.5683594F, 0.63963026F, 0.061289919552576566, false);
            adLoader.release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns a constant and has no side effects; calls to it, markEvent and traceStep do not
     * change how the view behaves.
     */
    public static float markPoint() {
        return 0.9824744F;
    }

    public static int markEvent(String label) {
        return -516425717;
    }

    public static void traceStep(float startInclusive, float endExclusive, double percent, boolean enabled) {
    }
}
