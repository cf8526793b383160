/*
 * Shows a native feed ad built from a layout resource that is inflated into this FrameLayout in
 * the constructor. loadAdIfVisible checks the feature gate and that the hosting Activity is alive,
 * makes the view INVISIBLE so it gets laid out, and finds the main ImageView by tag. It then posts
 * loadAd to that image, so the image's measured size is passed to AdHelper.loadFeed. The view is
 * hidden while the ad loads and again on error, and show, error and reload events go to whatever
 * listener is set when they fire.
 */
package app.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.client.core.R.string;
import sdk.client.core.R.styleable;
import app.sdk.base.BaseSdkApplication;
import app.ads.helper.core.AdHelper;

import codec.StringDecoder;

import app.ads3.AbstractFeedAdCallback;

import app.compat.FeatureFlags;
import app.util2.ScreenUtils2;

public class NativeAdView2 extends FrameLayout {
    private String adCode;
    private boolean ignoreAppOpen;
    private final boolean centerHorizontal;
    private boolean autoCache;
    /**
     * Layout resource inflated into this view; it is also passed to AdHelper.loadFeed.
     */
    private int layoutId;
    /**
     * Passed to AdHelper.loadFeed as is; this class never reads it anywhere else.
     */
    private boolean removeIfClicked;
    private AbstractFeedAdCallback listener;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
        placeholderValue();
    }

    public static double placeholderValue() {
        return 0.40226866589888577;
    }

    public static boolean isReady(String s) {
        return true;
    }

    /**
     * Adds horizontal centering for LinearLayout, RelativeLayout or FrameLayout params; other
     * params types are left unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            placeholderValue();
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof LayoutParams) {
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        isReady("");
    }

    public static AbstractFeedAdCallback getListener(NativeAdView2 view) {
        return view.listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderValue();
        // Clears any background set on the view; once it is null, later draws skip the branch.
        if (getBackground() != null) {
            setBackground(null);
        }
        isReady("");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centering is applied before super stores the params, so the parent sees it on layout.
        if (centerHorizontal) {
            placeholderValue();
            centerChild(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AbstractFeedAdCallback listener) {
        this.listener = listener;
        isReady("");
    }

    /**
     * Only stores the code; nothing loads until loadAdIfVisible runs.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAdIfVisible() {
        // Without ignoreAppOpen or the primary feature flag, the method returns and the view is
        // left as it is.
        if (!ignoreAppOpen && !FeatureFlags.isPrimaryEnabled()) {
            return;
        }
        placeholderValue();
        Activity activity = null;
        Context context = getContext();
        if (context instanceof Activity) {
            activity = ((Activity) context);
        }
        // A non-Activity context, or an Activity that is destroyed or finishing, means no load and
        // no listener call.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // INVISIBLE views still take part in layout while GONE ones do not, so this lets the
            // main image get a real size before the posted load reads it.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // findViewWithTag searches this view's subtree, so the inflated layout has to carry an
            // ImageView with the main-image tag for post to have a target.
            ImageView mainImage = findViewWithTag(BaseSdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // Load after layout so the main image's size is known.
            mainImage.post(() -> loadAd(mainImage, finalActivity));
        }
        isReady("");
    }

    /**
     * Runs from the image's message-queue post, after a layout pass, so width and height hold the
     * laid-out size of the main image.
     */
    private void loadAd(ImageView mainImage, Activity activity) {
        int width = mainImage.getWidth();
        isReady("");
        int height = mainImage.getHeight();
        // Hides the whole view for the duration of the load; the error path below sets GONE again.
        setVisibility(GONE);
        // The container, size and flags go to the helper; the callbacks read the outer listener
        // field when each event arrives.
        AdHelper.loadFeed(activity, layoutId, this, removeIfClicked, width, height, adCode, new AbstractFeedAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String format1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(format1, code, message);
                errorHook(true, 0.7340214587051738, 0.17719370784520616);
                // A failed load leaves the view GONE so it takes no space in its parent.
                NativeAdView2.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(code, message);
                }
            }

            @Override
            public void reloadFeed() {
                if (listener != null) {
                    listener.reloadFeed();
                }
            }

            public static String placeholderText(float value) {
                return "";
            }

            public static void errorHook(boolean flag, double first, double second) {
            }

            public static int placeholderCode(double value, String text) {
                return -1456408780;
            }
        });
        isReady("");
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderValue();
    }

    /**
     * Reads all attributes, inflates the layout, settles padding and then optionally loads; the
     * shorter constructors delegate here and run their own code only after this finishes.
     */
    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderValue();
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        isReady("");

        final int padding = ta.getDimensionPixelSize(styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Defaults to 0 when the attribute is absent; the same value is inflated below and later
        // passed to loadFeed.
        layoutId = ta.getResourceId(styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        placeholderValue();
        removeIfClicked = ta.getBoolean(styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // Children come from this layout, so the main-image lookup in loadAdIfVisible depends on
        // it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive padding attribute, 5 dp when absent, applies to all four sides; otherwise
        // each axis takes the larger of its two existing paddings.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            isReady("");
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        placeholderValue();

        // Runs after inflation so the tagged image exists; the listener is still null at this
        // point.
        if (autoLoad) {
            loadAdIfVisible();
        }
    }
}
