package app.core.feature.ui.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdLoader;
import ads.AdManager2;
import adinfo.AdInfo;
import app.ad.model.AdRequestParams;

/**
 * A feed (express) ad that a page placed over itself ({@link AdInfo}: ad code and position in
 * page pixels). It loads when added to the window and releases the ad when removed.
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private AdLoader.AdLoadListener listener;
    private AdLoader loader;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
        setLayoutParams(AdSlotView.slotParams(this, adInfo.x, adInfo.y, adInfo.width, adInfo.height));
    }

    public void setListen(AdLoader.AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader != null) {
            return;
        }
        int width = adInfo.width > 0 ? adInfo.width : 360;
        AdRequestParams params = new AdRequestParams.Builder().adCode(adInfo.adCode)
                .adViewAcceptedSize(width, adInfo.height).build();
        loader = AdManager2.getInstance().createAdLoader(params, activity);
        if (loader != null) {
            loader.show(this, listener);
        } else if (listener != null) {
            listener.onError(-1, "no feed ad");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
        super.onDetachedFromWindow();
    }
}
