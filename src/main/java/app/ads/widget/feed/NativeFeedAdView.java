/*
 * Inflates a configurable native ad layout into a padded frame and fills it with a feed ad fetched
 * through the native ad provider. requestAd waits for the tagged main image to be laid out and
 * passes its size to loadAd. loadAd fills in missing dimensions, checks the gating and the host
 * activity, then attaches the ad. The ready flag blocks overlapping loads: it is cleared when a
 * load starts and set again on error, on an inactive activity, or once the ad is shown. The shown
 * ad is kept so it can be destroyed on reload or when the view detaches.
 */
package app.ads.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.AdListeners;
import app.ads.AdListeners.NativeAdListener;
import app.config2.SdkManager;
import app.reward.popup.ApiRequest;
import app.util2.ScreenUtils2;

import com.ads.sdk.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    private AdListeners.NativeAdListener listener;

    private String adCode;

    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean hideOnError;
    private boolean removeIfClicked;

    private final boolean centerHorizontal;

    /**
     * Ad from the last successful show; destroyed before each new load, when its type is
     * unsupported and on detach.
     */
    private TTFeedAd feedAd;
    /**
     * Optional views found by tag in the inflated layout; each may be null and is checked before
     * use.
     */
    private View callToActionView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    private int layoutId;

    /**
     * True when no load is in flight; it starts true so the first load can run.
     */
    private boolean ready;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ready = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // Defaults to true, so the constructor requests an ad unless the attribute turns it off.
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();

        // Inflation has to come before the tag lookups below and before requestAd, which searches
        // the inflated views.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding, 5dp by default, is applied on all sides; otherwise each axis keeps
        // the larger of its two paddings.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * 设置广告监听器
     *
     * @param listener 广告监听器
     */
    public void setListener(AdListeners.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码，并重新请求
     *
     * @param adCode 广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        requestAd();
    }

    public void requestAd() {
        // Without a view tagged as the main image, nothing is requested.
        ImageView ad = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is not laid out; INVISIBLE keeps it hidden but lets the image get a size
        // before the posted load reads it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (ad != null) {
            // Posting runs the load after the pending layout pass, so the image's measured width
            // and height are used rather than zero.
            ad.post(() -> loadAdForView(ad));
        }
    }

    private void loadAdForView(ImageView view) {
        loadAd(view.getWidth(), view.getHeight());
    }

    public void loadAd(int width, int height) {
        // A load is still in flight, so the caller gets error code 0 and the pending load is left
        // alone.
        if (!ready) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        ready = false;
        // 审核状态
        if (!ignoreAppOpen && !SdkManager.getPaymentProvider().isEnabled()) {
            onAdError(404, "审核状态");
            return;
        }
        // Only an Activity context can load. Otherwise the method returns without a callback, and a
        // later load may run.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            ready = true;
            return;
        }
        // 未给出的宽高按 1.78 的宽高比补齐
        if (width <= 0) {
            // Example: width 0 and height 300 gives width 534; width 900 and height 0 gives height
            // 505 after truncation. With neither, the width is the screen width minus 76dp and the
            // height follows from it.
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            }
        }
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The request carries the layout, the click-removal flag, the resolved size and the ad
        // code; results come back through the inner listener below.
        SdkManager.getNativeAdProvider().attachNativeAd(new ApiRequest(activity, this).withLayoutId(layoutId).withRemoveIfClicked(removeIfClicked).withSize(width, height).withAdCode(adCode), new AdListeners.NativeAdListener() {

            @Override
            public void onError(int errorCode, String msg) {
                onAdError(errorCode, msg);
            }

            @Override
            public <T> void onAdShow(T o) {
                feedAd = (o != null) ? (TTFeedAd) o : null;
                // An image mode of -1 is reported as an error instead of being shown.
                if (feedAd != null && feedAd.getImageMode() != -1) {
                    if (callToActionView != null) {
                        String actionText = feedAd.getButtonText();
                        // With no button text from the ad, the label falls back by interaction
                        // type: 4 and 5 each have their own label, and any other type gets a
                        // generic one.
                        if (TextUtils.isEmpty(actionText)) {
                            switch (feedAd.getInteractionType()) {
                                case 4:
                                    actionText = "立即下载";
                                    break;
                                case 5:
                                    actionText = "立即拨打";
                                    break;
                                default:
                                    actionText = "查看详情";
                            }
                        }
                        if (callToActionView instanceof TextView) {
                            ((TextView) callToActionView).setText(actionText);
                        } else if (callToActionView instanceof Button) {
                            ((Button) callToActionView).setText(actionText);
                        }

                        if (callToActionImageView != null) {
                            // The call-to-action image shows only for interaction type 4.
                            callToActionImageView.setVisibility((4 == feedAd.getInteractionType()) ? VISIBLE : GONE);
                        }
                    }
                    // The animation is started only when idle, so a reload does not restart it.
                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                        callToActionLottie.setVisibility(VISIBLE);
                        callToActionLottie.playAnimation();
                    }
                    if (listener != null) {
                        listener.onAdShow(o);
                    }
                    // ready is set last, after the listener has been told of the show.
                    ready = true;
                } else {
                    onAdError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                        feedAd = null;
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(int errorCode, String message) {
                // This show callback with a code goes to the static helper with this inner
                // listener, not to the view's own listener.
                NativeAdListener.notifyAdShow(this, errorCode, message);
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }
        });
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // centerHorizontal defaults to true; when set, the params are centred horizontally in a
        // LinearLayout, RelativeLayout or FrameLayout parent, and other params pass through
        // unchanged.
        if (centerHorizontal) {
            applyCenteredLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenteredLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            // LinearLayout
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            // FrameLayout
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void onAdError(int errorCode, String errorMessage) {
        String.format("errorCode: %d, error:%s", errorCode, errorMessage);
        // Resetting ready lets the next load through after any failure.
        ready = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is drawn in this pass and then removed, so later frames show only the
        // children.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The shown ad is destroyed when the view leaves the window, so a later load starts
        // without one.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        super.onDetachedFromWindow();
    }

}
