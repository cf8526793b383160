package ads;

import android.view.ViewGroup;

/**
 * Splash ad (type 1): loads and shows itself inside the given container.
 */
public interface SplashAd {

    interface AdListener {

        void onAdShow(String codeId, String price);

        void onAdClicked();

        void onSkip();

        void onTimeout();

        void onAdClose();

        void onError(int code, String msg);
    }

    void show(ViewGroup container, AdListener listener);

    void show(ViewGroup container, AdListener listener, boolean preload);

    void destroy();
}
