/*
 * Wraps a CSJ express ad with the slot id and ad type it was loaded for. Each method calls the
 * wrapped ad with its arguments unchanged and adds no state of its own.
 */
package ads.wrapper;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A loaded express ad with the slot it came from: it passes every call on to the ad.
 */
public class NativeExpressAdWrapper implements TTNativeExpressAd {

    public final TTNativeExpressAd ad;
    public final String slotId;
    public final int adType;

    /**
     * The ad must be non-null. The slot id and type are only stored for code that reads the public
     * fields.
     */
    public NativeExpressAdWrapper(TTNativeExpressAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public View getExpressAdView() {
        // Returns the wrapped ad's own view, so adding it to a layout shows the same ad the SDK
        // tracks.
        return ad.getExpressAdView();
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        ad.setExpressInteractionListener(listener);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        ad.setDislikeCallback(activity, callback);
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return ad.getMediationManager();
    }

    @Override
    public void destroy() {
        // Frees the wrapped ad; later calls through the wrapper reach a destroyed ad.
        ad.destroy();
    }
}
