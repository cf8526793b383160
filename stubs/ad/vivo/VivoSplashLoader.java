// Stand-in for the vivo ad SDK's splash ad (no registry serves the SDK), under the package and name the code imports:
// load() hands over a plain View, reports it shown (fixed price, see getPrice) and then its time over, on the main
// thread; after destroy() it reports nothing more.
package ad.vivo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ad.splash.SplashRequest;

public class VivoSplashLoader {
    /** Price (eCPM, in fen) of every stand-in ad. */
    public static final int STAND_IN_PRICE = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final ApiCallback callback;
    private boolean destroyed;

    public VivoSplashLoader(Activity activity, ApiCallback callback, SplashRequest request) {
        this.activity = activity;
        this.callback = callback;
    }

    public void load() {
        View view = new View(activity);
        post(() -> callback.onViewReady(view));
        post(callback::onAdShow);
        post(callback::onAdTimeOver);
    }

    public int getPrice() {
        return STAND_IN_PRICE;
    }

    public void destroy() {
        destroyed = true;
    }

    private void post(Runnable task) {
        MAIN.post(() -> {
            if (!destroyed && callback != null) task.run();
        });
    }
}
