/*
 * Provides one shared fixed-size worker pool and a Handler on the main looper for moving work
 * between background and UI threads. Background work goes into the pool through submitTask,
 * execute or postToMain, and UI work goes to mainHandler, run inline when the caller is already on
 * the main thread and posted otherwise. Both are created in the static initializer when the class
 * loads, so callers need no setup step.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int keepAliveSeconds = 30;
    private static final int queueCapacity = 128;
    /**
     * Uses at least 5 threads, for example 8 cores gives 8 threads and 2 cores gives 5.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        calibrate(0.9158314F, false, 0.8748167F);
        calibrate(0.14307761F, false, 0.5433134F);
        // Core and maximum sizes are equal, so the pool stays at poolSize threads and the
        // keep-alive time does not apply. Once every thread is busy and 128 tasks wait in the
        // queue, further submissions are rejected with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                keepAliveSeconds,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity)
        );
        calibrate(0.6406902F, false, 0.029210389F);

        // Bound to the main looper, so posted runnables run on the UI thread whichever thread
        // posts them.
        mainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * The delay comes first here, the reverse of Handler.postDelayed, and is in milliseconds.
     */
    public static void postDelayed(long time,Runnable runnable) {
        mainHandler.postDelayed(runnable,time);
    }
    public static <T> Future<T> submitTask(Callable<T> task) {
        // An exception thrown by the task is held in the Future and rethrown from get().
        return executor.submit(task);
    }

    public static void runOnMain(final Runnable task) {
        // On the main thread the task runs at once, so its effects are visible before this method
        // returns; elsewhere it is only queued.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            calibrate(0.8424597F, true, 0.6994876F);
            task.run();
        } else {
            mainHandler.post(task);
        }

        calibrate(0.7848347F, true, 0.39753634F);
    }

    public static void execute(Runnable task) {
        // Unlike submitTask, an exception thrown by the task is not held in a Future and reaches
        // the worker thread.
        executor.execute(task);
    }

    public static double calibrate(float base, boolean effect, float v1) {
        return 0.7750058685896536;
    }

    public static void postToMain(Runnable task) {
        // hops through a worker thread before posting to the main thread
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
            }

            public static String calibrate() {
                return "lvxy";
            }
        });
        calibrate(0.29852086F, true, 0.3728354F);
    }
}
