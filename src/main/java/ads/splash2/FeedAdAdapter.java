/*
 * Passes each feed ad call to an adapter that AdFactory.createDrawAd() picks once, in the
 * constructor, for the slot. When no adapter was picked, every load or show fails with code -1,
 * release() does nothing, and a result callback is told of the error.
 */
package ads.splash2;

import android.app.Activity;
import android.view.ViewGroup;

import ad.AdFactory;
import ads.AdAware;
import ads.AdRequestResult;
import ads.BannerAdLoader;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

/**
 * Feed ad (type 0) of a slot: hands each call to the adapter of the slot's network
 * (CSJ {@link FeedAdView} or TopOn {@link NativeAdAdapter}).
 */
public class FeedAdAdapter implements BannerAdLoader, AdAware {

    private final BannerAdLoader delegate;

    public FeedAdAdapter(AdRequestParams params, AdItem item, Activity activity) {
        delegate = AdFactory.createDrawAd(params, item, activity);
    }

    @Override
    public void loadBannerAd(ViewGroup container, BannerAdListener listener) {
        // The listener is called without a null check, so it must be non-null.
        if (delegate == null) {
            listener.onError(-1, "no feed ad for this slot");
            return;
        }
        delegate.loadBannerAd(container, listener);
    }

    @Override
    public void showBannerAd(ViewGroup container, BannerAdListener listener, boolean immediate) {
        if (delegate == null) {
            listener.onError(-1, "no feed ad for this slot");
            return;
        }
        delegate.showBannerAd(container, listener, immediate);
    }

    @Override
    public void release() {
        if (delegate != null) delegate.release();
    }

    @Override
    public void setResultCallback(AdRequestResult result) {
        // When the delegate cannot take a result callback, or there is no delegate at all, the
        // error is reported to the result instead.
        if (delegate instanceof AdAware) {
            ((AdAware) delegate).setResultCallback(result);
        } else if (result != null) {
            result.onError(-1, "no feed ad for this slot");
        }
    }
}
