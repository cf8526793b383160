/*
 * Shows a native feed ad inside a fixed-width card with a white rounded backdrop. The longest
 * constructor reads the pub_feed_ad_view attributes, then fixes the padding and card width, and
 * starts a load at once when auto-load is on. The shorter constructors chain into it with null
 * attributes and zero styles. loadAd sends a request built from the host Activity, this view and
 * the ad settings to the SDK's native ad provider. It relays show, click and error events to the
 * listener. onMeasure and dispatchDraw both use the width computed at construction.
 */
package app.ads.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reward.popup.ApiRequest;

import app.util2.ScreenUtils2;

import app.ads.AdListeners;

import app.config2.SdkManager;

public class FeedAdView extends FrameLayout {

    private boolean autoCache;
    private boolean autoBackup;
    private String adCode;
    private final int cornerRadius;
    private final Paint backgroundPaint;
    /**
     * Card width in pixels, fixed at construction and imposed on both measuring and drawing.
     */
    private final int adWidth;
    private final boolean centerHorizontal;
    /**
     * When true, loadAd skips the payment provider's enabled check.
     */
    private boolean ignoreAppOpen;
    /**
     * Read at event time by the ad callback, so setting it after loadAd still catches later
     * events; events that arrive before it is set are dropped.
     */
    private AdListeners.LoadListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        unusedCode("rbwyujyiv", -1072626610294437749L);
    }

    /**
     * Mutates the given params in place so the parent centers this view horizontally. Only
     * LinearLayout, RelativeLayout and FrameLayout params are handled; other types pass through
     * unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            unusedLong(-4009150674050822327L, 0.7374063f);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        unusedCode("sjvnub", -180192547102239313L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int drawableHeight = getHeight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        unusedLong(5532965642574434961L, 0.8298542f);
        // Draws only when there is room inside the vertical padding: a 30 px tall view with 15 px
        // top and bottom padding gets no backdrop.
        if (drawableHeight - paddingHeight > 0) {
            float right = adWidth;
            int radius = cornerRadius;
            // Drawn before the children, so the ad content paints over it. It spans adWidth rather
            // than getWidth; the two match after onMeasure.
            canvas.drawRoundRect(0, 0, right, drawableHeight, radius, radius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
        unusedCode("grsiwle", 5196409270698403144L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        unusedCode("nuuo", -4396104780815201812L);
        // Removes any background once drawn, leaving the rounded rect as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        unusedLong(-5524125696414068137L, 0.58722913f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度固定为 adWidth
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are adjusted before super stores them, so the gravity or rule is in place for
        // the parent's next layout.
        if (centerHorizontal) {
            unusedText("ierlxx");
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.LoadListener listener) {
        this.listener = listener;
        unusedCode("pcjfcvf", -3512888648023295025L);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        unusedLong(-2345687681802513650L, 0.8872446f);
        // Each call starts a new load with the new code, subject to the same checks as loadAd.
        loadAd();
    }

    /**
     * Needs an Activity context: with any other context, such as an application context, nothing
     * is requested and the listener hears nothing.
     */
    public void loadAd() {
        // 未设置忽略开屏且 SDK 未就绪时不加载
        if (!ignoreAppOpen && !SdkManager.getPaymentProvider().isEnabled()) {
            unusedText("sbufs");
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            unusedLong(41503449589402789L, 0.048765898f);
            // This view goes into the request alongside the Activity, together with the code and
            // the cache and backup flags.
            SdkManager.getNativeAdProvider().bindNativeAd(new ApiRequest((Activity) context, this)
                    .withAdCode(adCode)
                    .withAutoCache(autoCache)
                    .withAutoBackup(autoBackup), new AdListeners.Callback() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    isEnabled(3084602857813467514L);
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    isEnabled(-6943549772623553397L);
                }

                public static boolean isEnabled(long j) {
                    return true;
                }
            });
        }
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        unusedFlagsInt(-628106854, 0.22549635f, true, true);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        unusedFlagsInt(2119448434, 0.9494366f, true, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unusedCode("jyownu", 4091197035655473433L);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        unusedText("xgasmyfkm");
        backgroundPaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, app.ads.core.R.styleable.pub_feed_ad_view);
        cornerRadius = ta.getDimensionPixelSize(app.ads.core.R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(app.ads.core.R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        // Null when pub_ad_code is absent, so an auto-load then requests with no code until
        // setAdCode is called.
        adCode = ta.getString(app.ads.core.R.styleable.pub_feed_ad_view_pub_ad_code);
        unusedLong(-5286501387301138567L, 0.6028591f);
        ignoreAppOpen = ta.getBoolean(app.ads.core.R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int paddingDp = ta.getDimensionPixelSize(app.ads.core.R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(app.ads.core.R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(app.ads.core.R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        unusedLong(-6606306714449080753L, 0.8886931f);
        autoCache = ta.getBoolean(app.ads.core.R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        // A positive padding (5 dp by default) is applied to all four sides. Otherwise the
        // existing padding is made symmetric, e.g. start 4 px and end 10 px both become 10 px.
        if (paddingDp > 0) {
            unusedCode("lwpbxns", -4349551408739638128L);
            setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            unusedFlagsInt(1927012728, 0.16611755f, false, true);
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Computed after the padding is final, because it adds both horizontal paddings. On a 1080
        // px screen where 76 dp is 228 px, with 15 px per side, the width is 1080 - 228 + 30 = 882
        // px.
        adWidth = ScreenUtils2.getScreenWidth(context)
                - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart()
                + getPaddingEnd();
        unusedCode("qmf", -7165181317924803545L);
        // Runs last so every field is set; no listener can be attached yet at this point.
        if (autoLoad) {
            loadAd();
        }
    }

    public static int unusedFlagsInt(int i, float f, boolean z, boolean z2) {
        return 1886791208;
    }

    public static String unusedText(String str) {
        return "bxob";
    }

    public static long unusedLong(long j, float f) {
        return 6372829564573962857L;
    }

    public static int unusedCode(String code, long seed) {
        return 133407477;
    }
}
