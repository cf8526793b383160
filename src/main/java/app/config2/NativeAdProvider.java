/*
 * Contract for native ads. initNativeAd sets up from an Activity, an app id, RewardPopupInfo
 * settings and a RewardCallback, and preloadNativeAd works from a Context and an ad unit id. Most
 * other calls act on one ApiRequest and report through the matching AdListeners listener: load,
 * bind, render, attach, show, click, exposure, close and release. Event and error listeners are
 * attached per request, and trackView takes a plain View instead of a request.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdListeners;
import app.ads.RewardCallback;
import app.reward.popup.ApiRequest;
import app.reward.popup.RewardPopupInfo;

public interface NativeAdProvider extends AppConfigHolder {

    @Override
    String getName();

    /**
     * Pairs with removeAdListener, which takes the same request and EventListener to detach it.
     */
    void setAdListener(ApiRequest serviceRequest,
                       AdListeners.EventListener listener);

    void bindNativeAd(ApiRequest serviceRequest,
                      AdListeners.LoadListener listener);

    void loadNativeAd(ApiRequest serviceRequest, AdListeners.LoadListener listener);

    void releaseNativeAd(ApiRequest serviceRequest);

    void renderNativeAd(ApiRequest serviceRequest, AdListeners.ActionListener listener);

    void attachNativeAd(ApiRequest serviceRequest, AdListeners.NativeAdListener listener);

    void showNativeAd(ApiRequest serviceRequest, AdListeners.ActionListener listener);

    void clickNativeAd(ApiRequest serviceRequest, AdListeners.ActionListener listener);

    void trackView(android.view.View view);

    void removeAdListener(ApiRequest serviceRequest,
                          AdListeners.EventListener listener);

    void initNativeAd(Activity activity,
                      String appId,
                      RewardPopupInfo settings,
                      RewardCallback callback);

    void setErrorListener(ApiRequest serviceRequest, AdListeners.ErrorListener errorListener);

    void preloadNativeAd(android.content.Context context, String adUnitId, AdListeners.PreloadListener preloadListener);

    void closeNativeAd(ApiRequest serviceRequest, AdListeners.ActionListener listener);

    void reportExposure(ApiRequest serviceRequest, AdListeners.ActionListener listener);
}
