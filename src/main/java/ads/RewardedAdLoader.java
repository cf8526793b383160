package ads;

public interface RewardedAdLoader {

    interface RewardedAdListener {

        /**
         * @param rewardName 激励视频名称
         */
        void onReward(String rewardName);

        /**
         * 广告展示
         */
        void onAdShow(String rewardInfo);

        /**
         * 广告视频栏被点击
         */
        void onAdVideoBarClick();

        /**
         * 广告跳过
         */
        void onSkippedVideo();

        /**
         * 广告异常
         *
         * @param errorCode 错误码
         * @param msg       错误信息
         */
        void onError(int errorCode, String msg);
    }

    /**
     * 设置广告监听器
     *
     * @param adListener 广告监听器
     */
    void setAdListener2(RewardedAdListener adListener);

    /**
     * 显示广告
     *
     * @param adListener 广告监听器
     * @param immediate  是否立即显示
     */
    void showAd2(RewardedAdListener adListener, boolean immediate);

    /** A listener with the reward-video shape; the full-screen video reports its close as onAdClose. */
    interface RewardListener extends InterstitialAd.InterstitialListener {
    }

    /** Shows the ad and reports to a {@link RewardListener}. */
    default void setRewardListener(RewardListener listener) {
        setAdListener2(new RewardedAdListener() {
            @Override public void onReward(String slotId) { listener.onAdClose(slotId); }
            @Override public void onAdShow(String ecpm) { listener.onAdShow(ecpm); }
            @Override public void onAdVideoBarClick() { listener.onAdVideoBarClick(); }
            @Override public void onSkippedVideo() { listener.onSkippedVideo(); }
            @Override public void onError(int errorCode, String msg) { listener.onError(errorCode, msg); }
        });
    }
}
