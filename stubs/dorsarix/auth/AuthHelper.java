// Stand-in for the phone-number authentication screen of the auth SDK (no registry serves it). No screen is
// drawn: on the main thread it hands the callback a token for the scene (onProgress), then reports the
// flow finished (onWarning).
package dorsarix.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AuthHelper {
    private AuthHelper() {
    }

    public static void startAuth(Activity activity, String scene, ResultCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onProgress("auth-" + activity.getPackageName() + "-" + scene);
            callback.onWarning("done");
        });
    }
}
