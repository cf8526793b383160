/*
 * Wraps a CSJ native ad with the slot id and ad type it was loaded for, so code that gets the ad
 * can read both from the public fields. Every interface method calls the same method on the
 * wrapped ad with its arguments unchanged and returns that method's result. The wrapper adds no
 * state and does no recording. FeedAdWrapper extends it to wrap feed ads in the same way.
 */
package ads.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import java.util.List;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * A loaded native ad with the slot it came from: it passes every call on to the ad.
 */
public class NativeAdWrapper implements TTNativeAd {

    public final TTNativeAd ad;
    public final String slotId;
    public final int adType;

    /**
     * The ad must be non-null, since every method dereferences it.
     */
    public NativeAdWrapper(TTNativeAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getButtonText() {
        return ad.getButtonText();
    }

    @Override
    public TTImage getIcon() {
        return ad.getIcon();
    }

    @Override
    public List<TTImage> getImageList() {
        return ad.getImageList();
    }

    @Override
    public int getImageMode() {
        return ad.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public MediationNativeManager getMediationManager() {
        // Gives the wrapped ad's mediation manager, which is where the eCPM and network details of
        // the shown ad are read.
        return ad.getMediationManager();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return ad.getDislikeDialog(activity);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        ad.setDislikeCallback(activity, callback);
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        ad.setExpressRenderListener(listener);
    }

    @Override
    public void render() {
        ad.render();
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public void destroy() {
        // Frees the wrapped ad. The wrapper keeps its reference, so any later call through it
        // reaches a destroyed ad.
        ad.destroy();
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> landingPageViews, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener, IMediationViewBinder binder) {
        // The listener and binder are passed through unwrapped, so clicks are not recorded here,
        // unlike in NativeFeedAdapter.
        ad.registerViewForInteraction(activity, container, landingPageViews, clickViews, creativeViews, listener, binder);
    }
}
