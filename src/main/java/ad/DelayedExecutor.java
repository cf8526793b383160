package ad;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay, and cancels them.
 */
public class DelayedExecutor extends Handler {

    public DelayedExecutor() {
        super(Looper.getMainLooper());
    }

    public void schedule(Runnable task, long delayMs) {
        postDelayed(task, delayMs);
    }

    /** Cancels the tasks posted with this token, or all of them for null. */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
