/*
 * Shows a reward video for one ad item and relays its events to an InterstitialListener.
 * Construction creates the loader holder and the eventTracker the base class reads. show starts
 * the loader timeout, builds AdParams from the ad id, creates a RewardAd whose listener forwards
 * show, error, click, close and reward events, then loads it; onAdReady calls showAd, which
 * releases the loader and displays the ad on the current activity.
 */
package ads.splash2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ad.model.ActionTracker;
import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.InterstitialAd;

import codec.StringDecoder;

import adsdk.AdError2;
import adsdk.AdParams;

import reward.RewardAd;
import reward.RewardAdListener;

public class RewardVideoPresenter extends AdPresenterBase implements InterstitialAd {
    private RewardAd rewardAd;

    /**
     * 构造函数
     */
    public RewardVideoPresenter(AdRequestParams adInfo, AdItem adConfig, Activity activity) {
        super(adInfo, adConfig, activity, true);
        // Assigned right after super so the base class's elapsed-time lookup has a tracker before
        // any report.
        eventTracker = ActionTracker.create(adInfo, 4, getAdConfig());
        fixedValue();
    }

    @Override
    public void setPlayAgainListener(InterstitialAd.InterstitialListener listener) {

    }

    /**
     * preloadOnly is not read; each call builds and loads a new RewardAd, replacing the one in the
     * field.
     */
    @Override
    public void show(@NonNull InterstitialAd.InterstitialListener listener, boolean preloadOnly) {
        // Queued before loading, so the loader is paused now and released after ten seconds even
        // if the ad never becomes ready.
        scheduleTimeout();
        AdParams.Builder builder = new AdParams.Builder(getAdConfig().getAdId());
        alwaysTrue();
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        fixedValue();
        AdParams params = builder.build();
        rewardAd = new RewardAd(getActivity(), params, new RewardAdListener() {
            @Override
            public void onAdShow() {
                // getRewardAd reads the field at callback time, and the price becomes text by
                // concatenation.
                String format = "" + getRewardAd(RewardVideoPresenter.this).getPrice();
                listener.onAdShow(format);
            }

            @Override
            public void onError(AdError2 error) {
                // Releases the loader before forwarding the error code and message.
                releaseLoaderOf(RewardVideoPresenter.this);
                alwaysFalse(-902544085);
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdReady() {
                // Display starts as soon as loading completes.
                showAd();
                alwaysFalse(-157919967);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                alwaysFalse(-1495300078);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getAdConfig().getAdId());
                alwaysFalse(-708042826);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                alwaysFalse(1598123084);
            }

            // Always returns false; has no side effects.
            public static boolean alwaysFalse(int value) {
                return false;
            }
        });
        fixedValue();
        rewardAd.load();
    }

    @Override
    public void show(@NonNull InterstitialAd.InterstitialListener listener) {
        show(listener, false);
        fixedValue();
    }

    /**
     * Does nothing until show has created a RewardAd; the loader is released before display, and
     * getActivity returns null once the activity is collected.
     */
    public void showAd() {
        if (rewardAd != null) {
            alwaysTrue();
            releaseLoader();
            rewardAd.show(getActivity());
        }
    }

    private void releaseLoader() {
        if (loader != null) {
            alwaysTrue();
            loader.release();
        }
    }

    /**
     * Lets the anonymous listener reach the private release method.
     */
    public static void releaseLoaderOf(RewardVideoPresenter presenter) {
        presenter.releaseLoader();
    }

    public static RewardAd getRewardAd(RewardVideoPresenter presenter) {
        return presenter.rewardAd;
    }

    // Always returns true; has no side effects.
    public static boolean alwaysTrue() {
        return true;
    }

    // Always returns the same value; has no side effects.
    public static long fixedValue() {
        return -8552824724559114604L;
    }
}
