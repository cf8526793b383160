package support;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad work on the main thread (the Noah adapter binds and releases its views through it).
 */
public final class JsHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JsHandler() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
