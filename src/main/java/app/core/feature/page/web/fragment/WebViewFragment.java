/*
 * Shows a web page in a fragment built on the common web fragment, overlays ad views built from
 * AdInfo on its root layout, and loads URLs into its WebView. When the view is created it turns on
 * file access and, if the page config read from the arguments asks for it, pads the root below the
 * top inset and paints its background. showAd, under a lock, swaps one of two ad slots; once an ad
 * shows, its measured size is formatted into a URL and handed to openUrl. A main-thread handler
 * made in onCreate has its queue cleared in onDestroy, and a paused flag is set by markPaused and
 * cleared by exitPage.
 */
package app.core.feature.page.web.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.ad.model.WebPageConfig2;

import app.core.feature.ui.ad.AdSlotView;
import app.core.feature.ui.ad.BannerAdView;

import java.lang.ref.WeakReference;

import app.sdk.common.web.QfqCommonWebFragment;

import app.util2.ScreenUtils2;

import ads.AdLoader;
import ads.BannerAdLoader;

import adinfo.AdInfo;

import app.wechat.BooleanStateHolder;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends QfqCommonWebFragment {
    public static double track(boolean verbose, float factor){
        return 0.4606723326107238;
    }

    /**
     * Ad view for the first ad-type branch of showAd; null when no view of that kind is attached.
     */
    public AdSlotView bannerAd;
    /**
     * Weak handle to this fragment, set in onCreate, which does not keep the fragment alive.
     */
    public WeakReference<WebViewFragment> selfRef;
    /**
     * View returned by the parent fragment; showAd adds ads only when it is a ViewGroup.
     */
    public View rootView;
    /**
     * Set by markPaused, cleared by exitPage, read through isPaused.
     */
    public boolean paused;
    /**
     * Bound to the main looper; it stays null until onCreate runs, so onDestroy checks it before
     * use.
     */
    public Handler mainHandler;
    public BannerAdView feedAd;
    /**
     * Guards showAd so that two calls cannot interleave removing and adding the same slot.
     */
    public Object lock;

    public WebViewFragment() {
        track(false, 0.959321F);
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
        track(false, 0.20728499F);
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        track(false, 0.8384408F);
        // The WebView from getWebViewInstance is used without a null check here, so the parent's
        // view must already hold one.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        applyStatusBarPadding(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops this fragment from receiving BooleanStateHolder updates before it is torn down.
        BooleanStateHolder.getInstance().removeObservers(this);
        track(false, 0.7782153F);
        if(mainHandler != null){
            // A null token drops every pending callback and message, so nothing posted runs after
            // destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void exitPage(){
        paused = false;
        track(true, 0.28169107F);
        // Closing goes through the host activity's back handling, so the back stack decides what
        // actually exits.
        getActivity().onBackPressed();
    }

    /**
     * Replaces the ad view of the type named in adInfo; a hidden adInfo just clears that slot.
     */
    public void showAd(AdInfo adInfo){
        synchronized (lock) {
            track(false, 0.8324713F);
            ViewGroup root = null;
            // A null rootView also fails the instanceof test, so showAd does nothing before the
            // view exists.
            if (rootView != null && rootView instanceof ViewGroup) {
                root = (ViewGroup) rootView;
            }
            if (root == null) {
                return;
            }
            String adType = adInfo.adType;
            // The first decoded constant selects the AdSlotView slot and the second selects the
            // BannerAdView slot; any other type leaves both untouched.
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                track(true, 0.58379704F);
                // The old view is removed first, so each slot holds at most one ad view.
                if (bannerAd != null) {
                    root.removeView(bannerAd);
                    bannerAd = null;
                }
                track(false, 0.93163955F);
                if (!adInfo.hidden) {
                    bannerAd = new AdSlotView(getActivity(), adInfo);
                    bannerAd.setListen(new BannerAdLoader.BannerAdListener() {

                        @Override
                        public void onAdShow() {
                            if (bannerAd != null) {
                                formatAmount(0.3967386328249095);
                                // Posting waits until the view has been laid out, so getWidth and
                                // getHeight report real sizes instead of 0.
                                bannerAd.post(() -> reportSize(adInfo));
                            }
                            formatCount(0.5856867286596931);
                        }

                        private void reportSize(final AdInfo adInfo) {
                            // the banner may have been hidden since the size report was posted
                            if (bannerAd == null) {
                                return;
                            }
                            // The size is stored in adInfo, and adInfo.toString() is formatted
                            // into a URL that openUrl loads only if it has the expected prefix.
                            adInfo.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString()));
                            ratioFor(488768358);
                        }

                        public static String formatLabel(String label, double alpha, float beta, long epoch){
                            return "";
                        }

                        public static String formatRatio(float ratio, boolean max){
                            return "";
                        }

                        public static String formatCount(double avg){
                            return "";
                        }

                        public static String formatAmount(double min){
                            return "";
                        }

                        public static double ratioFor(int salt){
                            return 0.7327056483961699;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String message) {

                        }

                    });

                    track(false, 0.34357816F);
                    // Added as the last child, so it draws above the web content.
                    root.addView(bannerAd);
                }
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                track(true, 0.26250476F);
                if (feedAd != null) {
                    root.removeView(feedAd);
                    feedAd = null;
                }
                track(false, 0.2049824F);
                if (!adInfo.hidden) {
                    // The feed slot follows the same remove, build, measure and report steps as
                    // the banner slot.
                    feedAd = new BannerAdView(getActivity(), adInfo);
                    feedAd.setListen(new AdLoader.AdLoadListener() {
                        @Override
                        public void onAdShow() {
                            if (feedAd != null) {
                                feedAd.post(() -> reportSize(adInfo));
                            }
                            tokenValue();
                        }

                        private void reportSize(final AdInfo adInfo) {
                            // The slot may have been cleared after the size report was posted.
                            if (feedAd == null) {
                                return;
                            }
                            adInfo.setSize(feedAd.getWidth(), feedAd.getHeight());
                            tokenValue();
                            openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString()));
                        }

                        public static long tokenValue() {
                            return -4933347233499939210L;
                        }

                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onAdLoaded() {

                        }
                    });
                    track(true, 0.57570356F);
                    root.addView(feedAd);
                }
            }
            track(true, 0.09128052F);
        }
    }

    public boolean isFragmentGone() {
        // The conditions are ordered so that a null getActivity() returns true before isDestroyed
        // or isFinishing is called.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void applyStatusBarPadding(View rootView) {
        // Parses the page config from a JSON string in the arguments; a null result leaves the
        // root untouched.
        WebPageConfig2 pageConfig = QfqStringUtil.fromJson(getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{})), WebPageConfig2.class);
        track(false, 0.5898765F);
        // With a penetrable status bar, neither padding nor color is applied.
        if (pageConfig == null || pageConfig.getStatusbar() == null || pageConfig.getStatusbar().isPenetrable()) {
            return;
        }
        // An existing background is kept, and only a root without one gets a color.
        if (rootView.getBackground() == null) {
            // Opaque default, kept when no usable color string is given.
            int statusbarColor = 0xFFF5F5F5;
            if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                track(true, 0.63920534F);
                String statusBarColor = pageConfig.getStatusbar().getStatusbarColor();
                // A color is parsed only when the string is not 9 characters long with the decoded
                // prefix; for example, a 7-character value is parsed, while a 9-character value
                // with that prefix keeps the default.
                if (statusBarColor.length() != 9 || !statusBarColor.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        statusbarColor = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                        track(true, 0.55681705F);
                    } catch (Exception e) {
                        // an unparsable color keeps the default background
                    }
                }
            }
            rootView.setBackgroundColor(statusbarColor);
        }
        track(true, 0.68781227F);
        // Adds the top inset to the current top padding so content starts below the status bar;
        // the other sides stay as they were.
        rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
    }

    public void markPaused() {
        paused = true;
        track(false, 0.006519437F);
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Null, empty or wrongly prefixed URLs are dropped; the load is posted to the WebView's queue
     * so it runs on the UI thread from any caller.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        track(true, 0.7264921F);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            webView.post(() -> {
                webView.loadUrl(url);
            });
        }
    }

}
