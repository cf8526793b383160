package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Container and listener are passed with each load or show call rather than stored through a
 * setter. Call release when finished.
 */
public interface BannerAdLoader {

    interface BannerAdListener {

        /**
         * 广告展示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告错误回调
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 释放资源
     */
    void release();

    /**
     * 加载广告
     *
     * @param container 广告容器
     * @param listener  广告回调
     */
    void loadBannerAd(ViewGroup container, @NonNull BannerAdListener listener);

    /**
     * 显示广告
     *
     * @param container 广告容器
     * @param listener  广告回调
     * @param immediate 是否立即展示
     */
    void showBannerAd(ViewGroup container, @NonNull BannerAdListener listener, boolean immediate);
}
