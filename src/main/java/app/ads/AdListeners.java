package app.ads;

/**
 * The listeners of {@link app.config2.NativeAdProvider}, one per kind of request. Each carries the
 * other names its callers know it by as sub-interfaces, and the methods a caller may leave out have
 * empty defaults (with static forms for callers that call a default explicitly).
 */
public class AdListeners {

    /** A banner or feed ad shown in a container. */
    public interface LoadListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }

    public interface Callback extends LoadListener {
    }

    public interface FeedListener extends LoadListener {
        static void onAdClicked(FeedListener listener) {
        }

        static void onError(FeedListener listener, int code, String msg) {
        }
    }

    /** A self-rendered native feed ad: the ad object, its action type and button text. */
    public interface NativeAdListener {
        <T> void onAdShow(T ad);

        default void onAdShow(int interactionType, String buttonText) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        void onError(int code, String msg);

        static void onAdClicked(NativeAdListener listener) {
        }

        static void onAdShow(NativeAdListener listener, int interactionType, String buttonText) {
        }

        static void notifyAdShow(NativeAdListener listener, int interactionType, String buttonText) {
        }

        static void onDislike(NativeAdListener listener) {
        }
    }

    public interface NativeCallback extends NativeAdListener {
    }

    public interface NativeFeedListener extends NativeAdListener {
    }

    /**
     * A video ad (reward, full screen, interstitial): shown, clicked, skipped, reward verified, and
     * the outcome ({@code ok}: the reward is due).
     */
    public interface ActionListener {
        void onResponse(boolean ok, String msg);

        default void onVideoShow(String id) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }
    }

    public interface VideoCallback extends ActionListener {
    }

    public interface VideoListener extends ActionListener {
    }

    public interface RewardListener extends ActionListener {
    }

    public interface RewardVideoListener extends ActionListener {
    }

    public interface Listener extends ActionListener {
    }

    /** A full-screen ad's events; {@code onResult(shown)} tells whether it was shown and closed. */
    public interface EventListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onError(int code, String msg) {
        }

        void onResult(boolean shown);

        default void onResponse(boolean ok, String msg) {
        }
    }

    public interface RequestListener extends EventListener {
    }

    public interface Handler extends EventListener {
    }

    /** A banner express ad. */
    public interface ErrorListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);

        default void onAdDismiss() {
        }

        default void onAdClose() {
        }
    }

    public interface BannerListener extends ErrorListener {
    }

    /** A splash preload: the ad code, its price and extra data, or the failure code. */
    public interface PreloadListener {
        void onFail(int code);

        void onSuccess(String adCode, String price, String extra);
    }

    public interface PreloadCallback extends PreloadListener {
    }

    public interface SdkAdListener extends PreloadListener {
    }
}
