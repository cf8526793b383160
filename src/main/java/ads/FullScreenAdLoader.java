/*
 * Declares a full-screen ad loader that reports to a single listener passed through
 * setAdListener3; that parameter is marked non-null, so callers must pass an instance rather than
 * null to detach.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdLoader {

    /**
     * Every callback is annotated for the main thread, so implementations can update views
     * directly from show, click, dismiss or error without posting.
     */
    interface FullScreenAdListener {
        /**
         * 广告显示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /**
         * 广告错误回调.
         *
         * @param errorCode    错误码
         * @param errorMessage 错误信息
         */
        @MainThread
        void onError(int errorCode, String errorMessage);
    }

    /**
     * 设置广告监听器
     *
     * @param fullScreenAdListener 广告监听器
     */
    void setAdListener3(@NonNull FullScreenAdListener fullScreenAdListener);

}
