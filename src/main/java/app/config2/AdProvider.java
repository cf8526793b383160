/*
 * Contract for an ad service that acts on an Activity: splash loading and showing, preloading,
 * showing, pausing, resuming, hiding, closing and destroying, plus string getters for ids, keys
 * and channel. SdkManager.getAdProvider returns whichever implementation was registered under
 * AdProvider.class, or null if none was.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;

import app.web.WebViewConfig;

public interface AdProvider extends AppConfigHolder {
    String getPlacementId();

    @Override
    String getName();

    void initAd(Context context, WebViewConfig webViewConfig);

    String getProviderTag();

    void loadSplashAd(Activity activity);

    void showSplashAd(Activity activity);

    String resolveChannel(String str);

    String getAppId();

    String getAdSource();

    String getChannelName();

    void showAd(Activity adActivity);

    void preloadAd(Activity adActivity);

    void destroyAd(Activity adActivity);

    String getSlotId();

    void closeAd(Activity adActivity);

    /**
     * Returns a raw Class, so callers get no compile-time type for the ad class.
     */
    Class getAdClass();

    void resumeAd(Activity adActivity);

    void hideAd(Activity adActivity);

    String getAdType();

    String getDescription();

    String getAppKey();

    void pauseAd(Activity adActivity);

}
