/*
 * Hosts a banner ad inside a FrameLayout with a white rounded-corner backdrop and a fixed width
 * taken from the screen size. The four-argument constructor reads the styled attributes (corner
 * radius, centering, ad code, padding, auto-load and the two cache flags), settles the padding and
 * then computes adWidth, because adWidth adds that padding. onMeasure forces the view to adWidth
 * and dispatchDraw paints the backdrop under the children. requestAd is the single load path,
 * reached from the constructor, loadAd and setAdCode; its callbacks pass show, error and click
 * events to whatever listener is set when each event fires.
 */
package app.sdk.ui.widget;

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

import sdk.client.core.R.styleable;
import app.ads.helper.core.AdHelper;

import ads.BannerAdLoader;

import app.ads3.AdConfig2;
import app.ads3.AdEventAdapter;

import app.compat.FeatureFlags;
import app.util2.ScreenUtils2;

public class FeedAdView extends FrameLayout {

    /**
     * White anti-aliased fill used only by dispatchDraw to paint the rounded backdrop.
     */
    private final Paint paint;
    private final int radius;
    /**
     * Final once the constructor sets it; it is both the forced measured width and the right edge
     * of the backdrop, so the two always match.
     */
    private final int adWidth;
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, requestAd loads even if FeatureFlags.isPrimaryEnabled() returns false.
     */
    private boolean ignoreAppOpen;
    private BannerAdLoader.BannerAdListener listener;
    /**
     * Passed as setEnabled on the ad config; autoBackup is passed as setCacheable.
     */
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        shouldSkip(0.9602858F, false);
    }

    public static double placeholderDouble() {
        return 0.15400997727364485;
    }

    public static boolean shouldSkip(float random, boolean anyMatch) {
        return false;
    }

    /**
     * Centers this view inside LinearLayout, RelativeLayout or FrameLayout parents by gravity or
     * rule; any other params type is left as it was.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            placeholderInt(2134439332, 4100733076901156887L, false, 0.03059201214921803);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof LayoutParams) {
            placeholderInt(742672351, 7212397611138485678L, true, 0.4109251518758775);
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static int placeholderInt(int seed, long random, boolean anyMatch, double random1) {
        return -1809631518;
    }

    public static BannerAdLoader.BannerAdListener getListener(FeedAdView view) {
        return view.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        shouldSkip(0.16830844F, true);
        // White rounded background behind the ad content.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        placeholderDouble();

        // Children are drawn after the backdrop, so the ad sits on top of the white rectangle.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        shouldSkip(0.25409174F, false);
        // Drops any background set on the view so only the painted rounded rectangle shows; once
        // cleared, later draws skip this branch.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec from the parent is ignored and replaced by adWidth as EXACTLY; the height
        // spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        doNothing(true, 0.79228115F, true);
    }

    public static void doNothing(boolean anyMatch, float random, boolean copy) {
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is applied to the params before super stores them, so the parent lays the view
        // out with the added gravity or rule.
        if (centerHorizontal) {
            placeholderInt(1305901084, 8728945076907801547L, true, 0.20849003190009407);
            centerChild(layoutParams);
        }

        super.setLayoutParams(layoutParams);
    }

    public void setListener(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Both fields are stored before requestAd, which reads them when it builds the ad config.
     */
    public void loadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        placeholderDouble();
        this.adCode = adCode;
        requestAd();
    }

    public void requestAd() {
        // Nothing loads unless ignoreAppOpen is set or the primary feature flag is on; the early
        // return leaves the view empty and fires no listener event.
        if (!ignoreAppOpen && !FeatureFlags.isPrimaryEnabled()) {
            placeholderInt(409101233, 5973979648212097002L, false, 0.6925614973968912);
            return;
        }
        Context context = getContext();

        // A non-Activity context, such as an application context, makes the call a no-op, because
        // the ad helper needs an Activity.
        if (context instanceof Activity) {
            AdConfig2 adConfig2 = new AdConfig2()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setCacheable(autoBackup);
            // The callbacks read the outer listener field when each event fires, not when the
            // request is made, so a listener set after requestAd still gets the events.
            AdHelper.loadBannerWithConfig(((Activity) context), adConfig2, new AdEventAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    trackEvent("", true, -943617215, -632367778);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    trackEvent("", false, 803162326, -1578794403);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Unlike show and error, the click is tracked only when a listener is present.
                    if (listener != null) {
                        trackEvent("", false, -413621765, 144016252);
                        listener.onAdClicked();
                    }
                }

                public static double trackEvent(String tag, boolean flag, int first, int second) {
                    return 0.5126083546402581;
                }
            });
        }
        placeholderInt(501614248, -5025370276459251415L, true, 0.09640203379608159);
    }

    /**
     * Replacing the code starts a new request at once, under the same gate as requestAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        placeholderInt(-472919808, 1034167946617394322L, true, 0.8276811018594249);
        requestAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderDouble();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderInt(111403976, -2729601957728581943L, true, 0.7396595280966182);
    }

    /**
     * All final fields are set here and the other constructors delegate to it, so any code in them
     * runs only after the attribute-driven setup and any auto-load.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderInt(-1412908961, 6663907477568627421L, true, 0.7711393777841301);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderInt(-173017352, 1233698474550601812L, false, 0.3940675922804068);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.QfqFeedAdView);
        placeholderInt(-58969641, 1531488848350656880L, false, 0.32185236298179154);
        // The corner radius defaults to 6 dp; centering, auto-load and both cache flags default to
        // true, and ignoreAppOpen defaults to false.
        radius = ta.getDimensionPixelSize(styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        placeholderDouble();

        final int padding = ta.getDimensionPixelSize(styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(styleable.QfqFeedAdView_qfq_auto_backup, true);
        shouldSkip(0.6781888F, false);
        ta.recycle();

        // A positive padding attribute, 5 dp when absent, is applied to all four sides; otherwise
        // each axis takes the larger of its two existing paddings so left and right, and top and
        // bottom, match.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            doNothing(false, 0.35327792F, true);
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        placeholderDouble();

        // Example: a 1080 px screen width, dpToPx(context, 76) returning 228 and 15 px padding
        // each side give 1080 - 228 + 15 + 15 = 882 px.
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // Runs last, after every field is set; no listener can be set yet, so only events that
        // fire later reach one.
        if (autoLoad) {
            requestAd();
        }

        placeholderInt(1410552668, -3965454961787155238L, true, 0.8139557361169613);
    }
}
