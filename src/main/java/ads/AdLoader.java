package ads;

import android.view.ViewGroup;

/**
 * Banner express ad (type 2) shown in a container.
 */
public interface AdLoader {

    interface AdLoadListener {

        void onAdShow();

        void onAdClicked();

        default void onAdClose() {
        }

        default void onAdDismiss() {
        }

        /** The ad has loaded (before it shows). */
        default void onAdLoaded() {
        }

        void onError(int code, String msg);
    }

    /** Callback of a preload. */
    interface LoadCallback extends AdRequestResult {
    }

    void show(ViewGroup container, AdLoadListener listener);

    void release();
}
