package ads;

import android.app.Activity;

/**
 * 弹窗广告相关提供者
 */
public interface DialogAdLoader {

    /**
     * onDialogResult passes a URL to open together with ad info. onDialogClose fires once the
     * dialog is closed.
     */
    interface DialogAdListener {

        /**
         * 弹窗回调
         *
         * @param openUrl
         * @param adInfo
         */
        void onDialogResult(String openUrl, String adInfo);

        /**
         * 弹窗关闭
         */
        void onDialogClose();
    }

    /**
     * 显示广告弹窗
     *
     * @param count
     * @param phoneInfo
     * @param adListener 回调
     */
    void showDialogAd(Activity activity, int count, String phoneInfo, DialogAdListener adListener);

    /**
     * 关闭弹窗
     */
    void dismissDialog();
}
