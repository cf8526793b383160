// Stand-in for the vivo ad SDK's reward video ad (no registry serves the SDK), under the package and name the code
// imports: load() has an ad at once and reports it ready; show() reports shown (fixed price, see getPrice), the
// reward and the close, in that order. Every callback runs on the main thread.
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdError2;
import adsdk.AdParams;

public class RewardAd {
    /** Price (eCPM, in fen) of every stand-in ad. */
    public static final int STAND_IN_PRICE = 100;
    /** Error code for an ad shown before it was loaded. */
    public static final int ERROR_NOT_READY = 402;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RewardAdListener listener;
    private boolean ready;

    public RewardAd(Activity activity, AdParams params, RewardAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        MAIN.post(() -> {
            if (listener != null) listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            MAIN.post(() -> {
                if (listener != null) listener.onError(new AdError2(ERROR_NOT_READY, "ad not ready"));
            });
            return;
        }
        ready = false;
        MAIN.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        MAIN.post(() -> {
            if (listener != null) listener.onRewardVerify();
        });
        MAIN.post(() -> {
            if (listener != null) listener.onAdClose();
        });
    }

    public int getPrice() {
        return STAND_IN_PRICE;
    }
}
