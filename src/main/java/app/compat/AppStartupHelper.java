package app.compat;

import android.app.Activity;
import android.content.Intent;

import app.ads2.AppInfo;
import app.checkin.AdTextHelper;
import app.config2.AdProvider;
import app.config2.SdkManager;
import app.sdk.base.permission.PermissionActivity;
import app.sdk.base.permission.SettingsActivity;
import app.web.WebViewConfig;

import com.sdk.core.splash.SplashAdManager;

import web.UrlRequestBuilder;

/**
 * The app's entry points to its documents, settings pages and splash: web pages open through the
 * registered {@link AdProvider}, local screens through intents.
 */
public final class AppStartupHelper {

    private AppStartupHelper() {
    }

    private static void openPage(Activity activity, String url, String title) {
        AdProvider provider = SdkManager.getAdProvider();
        if (activity == null || provider == null) {
            return;
        }
        provider.initAd(activity, new WebViewConfig().setUrl(url).setTitle(title));
    }

    /** The privacy policy, from its link in the privacy dialog. */
    public static void onPrivacyAccepted(Activity activity) {
        openPage(activity, AppInfo.getDescription() + "privacy.html", "隐私政策");
    }

    /** The user agreement, from its link in the privacy dialog. */
    public static void onPrivacyAcceptedAndFinish(Activity activity) {
        openAgreement(activity);
    }

    public static void openAgreement(Activity activity) {
        openPage(activity, AppInfo.getDescription() + "agreement.html", "用户协议");
    }

    public static void openFeedback(Activity activity) {
        openPage(activity, AppInfo.getDescription() + "feedback.html", "意见反馈");
    }

    public static void openVersion(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    public static void openPermission(Activity activity) {
        activity.startActivity(new Intent(activity, PermissionActivity.class));
    }

    /** The withdraw page of the user's account. */
    public static void start(Activity activity) {
        openPage(activity, String.format("%sluckybrush/account/withdraw", AdTextHelper.getAltTitle()), null);
    }

    /** Opens the page the builder describes. */
    public static void navigate(Activity activity, UrlRequestBuilder builder) {
        AdProvider provider = SdkManager.getAdProvider();
        if (activity != null && provider != null) {
            provider.initAd(activity, builder.build());
        }
    }

    public static void loadSplash(Activity activity) {
        SplashAdManager.launchSplash(activity, SplashAdManager.DEFAULT_SOURCE);
    }

    public static void showSplash(Activity activity) {
        SplashAdManager.launchSplash(activity, SplashAdManager.ALTERNATE_SOURCE);
    }

    /** The splash ad is loaded when it is shown; nothing is kept ready in advance. */
    public static void preload(Activity activity) {
    }

    public static void show(Activity activity) {
        loadSplash(activity);
    }

    /** Closes the splash ad that is showing, if any. */
    public static void hide(Activity activity) {
        SplashAdManager.getInstance().dismiss(0);
    }

    public static void close(Activity activity) {
        SplashAdManager.getInstance().dismiss(1);
    }

    /** A splash that was pending while the app was in the background is shown again. */
    public static void resume(Activity activity) {
        if (SplashAdManager.getInstance().isPendingSplash()) {
            SplashAdManager.launchSplash(activity, SplashAdManager.getInstance().getCurrentSource());
        }
    }

    public static void destroy(Activity activity) {
        SplashAdManager.getInstance().setSplashShowing(false);
    }
}
