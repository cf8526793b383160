// Stand-in for the maker's SDK interface vch.qqf.common.ad.listen.IAdCallback (the SDK is not to be had).
// Holds the callback types that the app's ad code calls.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String message);

        void onVideoShow(String message);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String message);

        void onAdShow(String ration);

        void onAdClicked();

        void onSkip();
    }
}
