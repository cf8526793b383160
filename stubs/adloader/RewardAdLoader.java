// Stand-in for the vivo ad SDK's manager (no registry serves the SDK), under the package and name the code imports:
// load() is the SDK's init; it always succeeds and reports so on the main thread.
package adloader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequest;

public final class RewardAdLoader {
    private static final RewardAdLoader INSTANCE = new RewardAdLoader();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RewardAdLoader() {
    }

    public static RewardAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Application application, AdRequest request, AdLoadListener listener) {
        MAIN.post(() -> {
            if (listener != null) listener.onLoaded();
        });
    }
}
