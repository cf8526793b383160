/*
 * Shows a banner ad inside a padded frame of fixed width, optionally on a white rounded card, and
 * reloads it on a timer. Styled attributes set the corner radius, gravity, ad code, reload
 * interval and whether to load at construction. loadAd hands a request to the native ad provider,
 * keeps loads at least one interval apart and re-posts itself on a main-thread handler. An
 * observer on the host activity's lifecycle reloads on resume and cancels the queued reload on
 * pause. Detaching clears the handler and unregisters the observer.
 */
package app.ads.widget.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdListeners;
import app.config2.SdkManager;
import app.reward.popup.ApiRequest;
import app.util2.ScreenUtils2;

import com.ads.sdk.R;

/**
 * 横幅广告控件
 *
 */
public class BannerAdView extends FrameLayout {

    /**
     * Forced measured width in pixels, set once in the constructor from the screen width; it is
     * also the right edge of the rounded card.
     */
    private final int width;
    private final int cornerRadius;
    private final int gravity;
    private final Paint paint;
    private String adCode;
    private boolean ignoreAppOpen;
    private AdListeners.BannerListener listener;
    /**
     * Main-thread handler holding at most one queued reload, since every scheduling path clears it
     * before posting.
     */
    private Handler handler;
    /**
     * Registered on the activity lifecycle at the first load that gets past the throttle; set back
     * to null on detach, so the next load registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Minimum spacing in milliseconds between loads, default 30000; zero or less turns off both
     * the throttle and the timed reload.
     */
    private long interval;
    /**
     * Uptime in milliseconds when the last load started; zero means no load has started yet.
     */
    private long lastLoadTime;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The handler must exist before the auto-load at the end of the constructor, which may
        // post to it.
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = ta.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = ta.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp, so the uniform branch below is taken unless the attribute is set to
        // zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        ta.recycle();

        // With no positive padding attribute, each axis keeps the larger of its two existing
        // paddings so the frame stays symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int p = Math.max(getPaddingStart(), getPaddingEnd());
            int p2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(p, p2, p, p2);
        }
        // Computed after padding is final. Example: a 1080px screen at density 3 with the default
        // 5dp padding gives 1080 - 228 + 15 + 15 = 882px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by the fixed width; the height spec passes through
        // unchanged.
        int wSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(wSpec, heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // In a RelativeLayout only horizontal centring has a matching rule; any other gravity
            // leaves the params as they are.
            switch (gravity) {
                case Gravity.CENTER_HORIZONTAL:
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                default:
                    break;
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is painted before the children so it sits behind them, and only when a radius
        // is set and the height leaves room inside the vertical padding.
        if (cornerRadius > 0) {
            int h = getHeight();
            if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, h, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is drawn in this pass and then removed, so later frames show only the
        // card and the children.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * 设置横幅监听器
     *
     * @param listener 横幅监听器
     */
    public void setListener(AdListeners.BannerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置横幅广告代码，并重新请求
     *
     * @param adCode 横幅广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载Banner
     *
     */
    public void loadAd() {
        // 审核状态
        if (ignoreAppOpen || SdkManager.getPaymentProvider().isEnabled()) {
            // Loading needs a live ComponentActivity context, both for the request and for the
            // lifecycle observer.
            ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // A call that comes too soon is deferred by the remaining time. Example: interval
            // 30000, last load at 100000, now 110000 gives a delay of 30000 - 110000 + 100000 =
            // 20000 ms.
            if (lastLoadTime == 0 || now - lastLoadTime >= interval || interval <= 0) {
                lastLoadTime = SystemClock.uptimeMillis();
            } else {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
                return;
            }
            SdkManager.getNativeAdProvider().setErrorListener(new ApiRequest(activity, this).withAdCode(adCode).withBanner(true), listener);
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> {
                    onLifecycleEvent(source, event);
                };
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // Queues the next periodic reload; when it runs a full interval has passed, so the
            // throttle lets it through.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Resume reloads, still subject to the throttle, and pause drops the queued reload, so no
        // timer runs while the activity is paused.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the reload timer and unregisters the observer, so the activity's lifecycle no
        // longer calls back into this view after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }
}
