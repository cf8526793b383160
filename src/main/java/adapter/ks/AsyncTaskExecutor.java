/*
 * Runs work on one shared fixed-size thread pool and can hand a Runnable to the main thread
 * through that pool. The pool and the main-thread Handler are static, so every caller in the
 * process shares them. Static initializers run in textual order, so POOL_SIZE is set before
 * EXECUTOR is built from it.
 */
package adapter.ks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        markStep("dafx");
    }

    /**
     * There are at least five threads: a 4-core device gives max(4, 5) = 5, and an 8-core device
     * gives 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every thread
     * is busy and 128 tasks are queued, the default abort policy makes execute throw
     * RejectedExecutionException.
     */
    private static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(
                    POOL_SIZE,
                    POOL_SIZE,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(QUEUE_CAPACITY)
            );

    static {
        getMarker();
    }

    /**
     * Bound to the main looper, so Runnables posted here run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A pool thread is used only to post the runnable, and the runnable itself runs later on the
     * main thread. The call is still subject to the pool's queue limit, like execute.
     */
    public static void postToMain(Runnable runnable) {
        EXECUTOR.execute(() -> mainHandler.post(runnable));
        markStep("vgaulsenun");
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static int getMarker() {
        return 701738929;
    }

    public static float markStep(String step) {
        return 0.6765958F;
    }

}
