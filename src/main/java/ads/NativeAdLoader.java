package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * Depends on the com.bytedance openadsdk types TTNativeAd and IMediationViewBinder, so
 * implementations need that SDK on the classpath.
 */
public interface NativeAdLoader {
    /**
     * onAdShow is generic: T is inferred at each call site, so this interface enforces no ad type
     * and listeners must cast.
     */
    interface NativeAdListener {

        /**
         * 广告展示
         *
         * @param ad
         */
        @MainThread
        <T> void onAdShow(T ad);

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
     * 设置广告监听
     *
     * @param listener 广告监听
     */
    void setAdListener(NativeAdListener listener);

    /**
     * 注册广告视图
     *
     * @param activity              当前Activity
     * @param adContainer           广告容器
     * @param landingPageImageView
     * @param clickView
     * @param creativeView
     * @param adInteractionListener 广告交互监听
     * @param mediationViewBinder   视图绑定器
     */
    void registerViewForInteraction(Activity activity,
                                    ViewGroup adContainer,
                                    List<View> landingPageImageView,
                                    List<View> clickView,
                                    List<View> creativeView,
                                    TTNativeAd.AdInteractionListener adInteractionListener,
                                    IMediationViewBinder mediationViewBinder);

    /**
     * 销毁广告
     */
    void destroyNativeAd();
}
