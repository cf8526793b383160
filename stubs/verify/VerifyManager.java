// Stand-in for the verification screens of the sign-in SDK (no registry serves it; sign-in is not rebuilt).
// No screen is drawn: on the main thread each call reports the verification passed, with a token that names
// the app id and the verification type; without an activity it reports a failure.
package verify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class VerifyManager {
    private static final VerifyManager INSTANCE = new VerifyManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface VerifyListener {
        void onResult(boolean isSuccess, String message);
    }

    private VerifyManager() {
    }

    public static VerifyManager getInstance() {
        return INSTANCE;
    }

    /** The verification sign-in screen. */
    public void showVerify(Activity activity, String appId, int type, VerifyListener listener) {
        answer(activity, "verify", appId, type, listener);
    }

    /** The verification-code screen. */
    public void showVerifyCode(Activity activity, String appId, int type, VerifyListener listener) {
        answer(activity, "code", appId, type, listener);
    }

    /** Binds the verified account to the signed-in user. */
    public void bindVerify(Activity activity, String appId, int type, VerifyListener listener) {
        answer(activity, "bind", appId, type, listener);
    }

    private static void answer(Activity activity, String kind, String appId, int type, VerifyListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (activity == null) {
                listener.onResult(false, "no activity");
            } else {
                listener.onResult(true, kind + "-" + appId + "-" + type);
            }
        });
    }
}
