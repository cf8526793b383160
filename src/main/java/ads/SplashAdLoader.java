package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    interface SplashAdListener {

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告已展示
         */
        @MainThread
        void onAdShow(String mediationAdEcpmInfo);

        /**
         * 广告已跳过
         */
        @MainThread
        void onSkip();

        /**
         * Like onAdShow, the reward callback carries the mediation eCPM info as a string.
         */
        @MainThread
        void onReward(String mediationAdEcpmInfo);

        /**
         * 广告失败
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 设置广告监听器
     *
     * @param adListener 广告监听器
     */
    void setAdListener(@NonNull SplashAdListener adListener);

    /**
     * 显示广告
     *
     * @param adListener 广告监听器
     * @param immediate  是否立即显示
     */
    void showAd(SplashAdListener adListener, boolean immediate);
}
