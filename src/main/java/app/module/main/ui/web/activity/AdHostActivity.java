/*
 * Hosts a web page, places ad views inside the page's layout and reports back to the page by
 * loading URLs into the WebView. getResources swaps in a default configuration whenever the system
 * font scale is not 1.0, so page and native text ignore that setting. onCreate enables file access
 * and applyStatusBarStyle colors and pads the page root below the status bar from a JSON config in
 * the intent. showAd attaches or replaces one of two ad views chosen by adInfo.adType and, once
 * shown, sends its measured size to the page. requestExit makes back presses call into the page
 * instead of closing; cancelExitRequest clears that and replays back.
 */
package app.module.main.ui.web.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import app.ad.model.WebPageConfig2;
import app.util2.ScreenUtils2;
import app.wechat.BooleanStateHolder;

import app.module.main.R;
import app.core.feature.ui.ad.BannerAdView;
import app.module.main.ad.view.BannerAdWidget;

import java.lang.ref.WeakReference;

import ads.AdLoader;
import ads.BannerAdLoader;

import app.sdk.common.web.BaseWebActivity;

import adinfo.AdInfo;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class AdHostActivity extends BaseWebActivity {
    /**
     * Serializes showAd so overlapping calls cannot interleave removing and adding ad views on the
     * same parent.
     */
    private Object lock = new Object();

    /**
     * One attached view per ad type; each is removed from the parent before a replacement is
     * created.
     */
    private BannerAdWidget bannerAd;
    private BannerAdView splashAd;
    /**
     * Created on the main looper in onCreate; onDestroy drops all its pending callbacks and
     * messages.
     */
    public Handler uiHandler;

    /**
     * While true, back presses and every key press are redirected to the page through openUrl
     * instead of being handled normally.
     */
    public boolean exitRequested;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;

    /**
     * Weak self-reference handed to the ad views and the top-inset helper.
     */
    public WeakReference<AdHostActivity> activityRef;

    public AdHostActivity() {
        recordTiming(598322463, 0.20128560940970786, "");
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public Resources getResources() {
        Resources resources;
        // The check runs on each call because super still reports the real font scale; the new
        // Configuration is not copied from the current one, so other fields also fall back to
        // defaults.
        if(super.getResources().getConfiguration().fontScale != 1.0f) {
            setLoadingState(false);
            // 禁用系统字体缩放
            Configuration configuration = new Configuration();
            configuration.setToDefaults(); // Resets the configuration to the compatible default values.

            // 创建新的上下文（避免影响其他组件）
            Context ctx = createConfigurationContext(configuration);
            resources = ctx.getResources();
        }else {
            applyScaleMode(true);
            resources = super.getResources();
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // With an exit pending, back loads a decoded URL for the page to handle and the activity
        // stays open.
        if(isExitRequested()) {
            setLoadingState(false);
            this.openUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        super.onBackPressed();
        recordTiming(-1414296971, 0.5622840040301827, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // uiHandler and activityRef are set before super.onCreate so they already exist during
        // base-class setup.
        uiHandler = new Handler(getMainLooper());
        applyScaleMode(false);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        WebView mWebView = this.getWebViewInstance();
        setLoadingState(false);
        // getWebViewInstance can return null here, in which case file access is left unchanged.
        if(mWebView != null){
            mWebView.getSettings().setAllowFileAccess(true);
        }
        applyStatusBarStyle();
    }

    @Override
    public void onDestroy() {
        // Drops this activity's observers from the BooleanStateHolder singleton before pending
        // handler work is cleared.
        BooleanStateHolder.getInstance().removeObservers(this);
        getFixedToken();

        if(uiHandler != null){
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not just back, is consumed and turned into the same page call while an exit is
        // pending.
        if(isExitRequested()) {
            trackEvent(806868821, true, false, 0.483296143063195);
            this.openUrl(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getFixedToken();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(331604006, false, true, 0.6212574671767033);
        resumed = true;
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    public void applyStatusBarStyle() {
        String config = getIntent().getStringExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        WebPageConfig2 pageConfig = QfqStringUtil.fromJson(config, WebPageConfig2.class);

        // Styling applies only when the intent carries a parseable config whose status bar is not
        // marked penetrable; otherwise the layout is left as it is.
        if(pageConfig != null && pageConfig.getStatusbar() != null && !pageConfig.getStatusbar().isPenetrable()) {
            View decorView = null;
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            applyScaleMode(false);
            // The first child of android.R.id.content is taken as the page root; if it is missing
            // or not a ViewGroup, styling stops.
            if(content.getChildCount() > 0) {
                View rootView = content.getChildAt(0);
                if(rootView instanceof ViewGroup) {
                    decorView = rootView;
                }
            }
            applyScaleMode(false);
            if(decorView == null) {
                return;
            }
            // A root that already has a background keeps it; otherwise it gets 0xfff5f5f5 or the
            // configured color.
            if(decorView.getBackground() == null) {
                int color = 0xfff5f5f5;
                if(!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    trackEvent(1555202040, false, true, 0.9544412921282046);
                    String strColor = pageConfig.getStatusbar().getStatusbarColor();
                    // 9位且带该前缀的颜色值不解析，保留默认色
                    if(strColor.length() != 9 || !strColor.startsWith(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // read, and the catch keeps the default. For example, "#FF0000" has length
                        // 7, so it is parsed to 0xFFFF0000.
                        try {
                            color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        }catch (Exception e) {
                            // 解析失败使用默认值
                        }
                    }
                }
                decorView.setBackgroundColor(color);
            }
            // Top padding grows by the status-bar inset on top of any padding the root already
            // has, whether or not its background was set above.
            decorView.setPadding(decorView.getPaddingStart(), decorView.getPaddingTop() + ScreenUtils2.getTopInset(this.activityRef.get()), decorView.getPaddingEnd(), decorView.getPaddingBottom());
        }
        trackEvent(637427566, true, true, 0.41268955021523435);
    }

    // Load URL
    public void openUrl(String url) {
        // Only non-empty URLs with the decoded prefix are loaded; anything else, including null,
        // is ignored without error.
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
            setLoadingState(false);
            WebView webView = getWebViewInstance();
            if(webView != null) {
                // loadUrl is posted to the WebView so it runs on the view's thread after the
                // current work finishes.
                webView.post(() -> webView.loadUrl(url));
            }
            setLoadingState(true);
        }
    }

    public void cancelExitRequest() {
        // The flag is cleared before onBackPressed so that call takes the normal back path instead
        // of redirecting to the page again.
        this.exitRequested = false;
        this.onBackPressed();
        recordTiming(1531533632, 0.021162946799552107, "");
    }

    public void requestExit() {
        this.exitRequested = true;
        recordTiming(-1332026799, 0.28225066670611465, "");
    }

    /**
     * 挂载广告
     @param adInfo 广告信息
     **/
    public void showAd(final AdInfo adInfo) {
        synchronized (lock) {
            trackEvent(751237268, true, true, 0.540628142760704);
            // Prefers the layout's R.id.root and falls back to the content view's first child;
            // with neither, nothing is attached.
            ViewGroup parent = findViewById(R.id.root);
            if (parent == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                if(content.getChildCount() > 0) {
                    trackEvent(-888005374, true, true, 0.23226493214151833);
                    View rootView = content.getChildAt(0);
                    if(rootView instanceof  ViewGroup){
                        parent = (ViewGroup)rootView;
                    }
                }
            }
            getFixedToken();
            if (parent == null) {
                return;
            }
            // adType must be non-null, since equals is called on it; values matching neither
            // decoded type change no views.
            String adType = adInfo.adType;
            if (adType.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                // The old banner is removed first, so an adInfo with hidden set simply takes the
                // current banner off the page.
                if (bannerAd != null) {
                    trackEvent(1523813427, false, true, 0.5948153923753606);
                    parent.removeView(bannerAd);
                    bannerAd = null;
                }
                if (!adInfo.hidden) {
                    trackEvent(1833394818, true, true, 0.31161659257887);
                    bannerAd = new BannerAdWidget(activityRef.get(), adInfo);
                    bannerAd.setListen(new BannerAdLoader.BannerAdListener() {
                        private void gotAdSizeToJs(AdInfo adInfo) {
                            // The size is read after a post so the view has been laid out; it is
                            // stored in adInfo and sent to the page as a formatted URL through
                            // openUrl.
                            adInfo.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            getTagCode("");
                            final String jsonStr = String.format(StringDecoder.decodeString(new byte[]{}, new byte[]{}), adInfo.toString());
                            AdHostActivity.this.openUrl(jsonStr);
                        }

                        @Override
                        public void onAdShow() {
                            // 调用得到宽高发给js
                            final AdInfo adInfoClone = adInfo;
                            bannerAd.post(() -> gotAdSizeToJs(adInfoClone));
                            reportBannerTime(777039815, -3829421008841312919L, -1231046184);
                        }

                        public static int getTagCode(String tag) {
                            return 309537792;
                        }

                        public static void applyAlpha(float alpha) {}

                        public static void reportBannerTime(int eventId, long time, int extra) {}

                        public static int computeOffset(float ratio, boolean enabled, int base) {
                            return 1168015609;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                        }
                    });
                    setLoadingState(true);
                    parent.addView(bannerAd);
                }
            } else if (adType.equals(StringDecoder.decodeString(new byte[]{}, new byte[]{}))) {
                getFixedToken();
                // Same replace-then-add flow as the banner branch, using the other ad view type
                // and its listener.
                if (splashAd != null) {
                    parent.removeView(splashAd);
                    splashAd = null;
                }
                applyScaleMode(false);
                if (!adInfo.hidden) {
                    splashAd = new BannerAdView(activityRef.get(), adInfo);
                    splashAd.setListen(new AdLoader.AdLoadListener() {
                        private void gotAdSizeToJs(AdInfo adInfo) {
                            // Mirrors the banner case: measured width and height go into adInfo
                            // before the formatted string is passed to openUrl.
                            adInfo.setSize(splashAd.getWidth(), splashAd.getHeight());
                            getAdId("");
                            final String jsonStr = String.format(StringDecoder.decodeString(new byte[]{}, new byte[]{}), adInfo.toString());
                            AdHostActivity.this.openUrl(jsonStr);
                        }

                        @Override
                        public void onAdShow() {
                            final AdInfo adInfoClone = adInfo;
                            splashAd.post(() -> gotAdSizeToJs(adInfoClone));
                            movedGetAdTag(1163760398, 0.99574417f);
                        }

                        public static boolean isAdVisible(float alpha, long adId, boolean isValid) {
                            return true;
                        }

                        public static long movedGetAdDuration(long n) {
                            return 262973611190571505L;
                        }

                        public static String movedGetAdTag(int i, float f) {
                            return "";
                        }

                        public static long getAdId(String aa) {
                            return -3048741800956759081L;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    });

                    getFixedToken();
                    parent.addView(splashAd);
                }
            }
            setLoadingState(true);
        }
    }

    public static long getFixedToken() {
        return 5768946972120158641L;
    }

    public static double applyScaleMode(boolean enabled) {
        return 0.7843235843770604;
    }

    public static void setLoadingState(boolean loading) {}

    public static void trackEvent(int eventId, boolean flag, boolean enabled, double value) {}

    public static float recordTiming(int eventId, double value, String tag) {
        return 0.37392002F;
    }
}
